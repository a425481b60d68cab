// Stand-in for the ads SDK's event dispatcher factory.
package unnamed;

class EventDispatcherFactory implements ValueProvider {
    EventDispatcherFactory(Object... dependencies) {}
}
