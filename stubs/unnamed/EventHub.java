// Stand-in for the ads SDK's event hub.
package unnamed;

class EventHub {
    EventHub(Object... dependencies) {}
}
