// Stand-in for the ads SDK's listener set dispatcher factory.
package unnamed;

class ListenerSetDispatcherFactory implements Provider {
    ListenerSetDispatcherFactory(Object... dependencies) {}
}
