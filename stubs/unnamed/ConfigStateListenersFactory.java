// Stand-in for the ads SDK's config state listeners factory.
package unnamed;

class ConfigStateListenersFactory implements ValueProvider {
    ConfigStateListenersFactory(Object... dependencies) {}
}
