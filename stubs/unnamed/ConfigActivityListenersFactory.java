// Stand-in for the ads SDK's config activity listeners factory.
package unnamed;

class ConfigActivityListenersFactory implements ValueProvider {
    ConfigActivityListenersFactory(Object... dependencies) {}
}
