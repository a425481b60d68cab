// Stand-in for the ads SDK's event listener set wrapper.
package unnamed;

class EventListenerSetWrapper implements Provider {
    EventListenerSetWrapper(Object... dependencies) {}
}
