// Stand-in for the ads SDK's event listener factory.
package unnamed;

class EventListenerFactory implements Provider {
    EventListenerFactory(Object... dependencies) {}
}
