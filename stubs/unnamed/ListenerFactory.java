// Stand-in for the ads SDK's listener factory.
package unnamed;

class ListenerFactory implements Provider {
    ListenerFactory(Object... dependencies) {}
}
