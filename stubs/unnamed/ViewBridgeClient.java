// Stand-in for the ads SDK's view bridge client.
package unnamed;

class ViewBridgeClient {
    ViewBridgeClient(Object... dependencies) {}
}
