// Stand-in for the ads SDK's config load listeners factory.
package unnamed;

class ConfigLoadListenersFactory implements ValueProvider {
    ConfigLoadListenersFactory(Object... dependencies) {}
}
