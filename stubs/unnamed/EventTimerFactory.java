// Stand-in for the ads SDK's event timer factory.
package unnamed;

class EventTimerFactory implements ValueProvider {
    EventTimerFactory(Object... dependencies) {}
}
