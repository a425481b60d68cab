// Stand-in for the ads SDK's event handler factory.
package unnamed;

class EventHandlerFactory implements Provider {
    EventHandlerFactory(Object... dependencies) {}
}
