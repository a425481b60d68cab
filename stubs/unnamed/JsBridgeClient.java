// Stand-in for the ads SDK's js bridge client.
package unnamed;

class JsBridgeClient {
    JsBridgeClient(Object... dependencies) {}
}
