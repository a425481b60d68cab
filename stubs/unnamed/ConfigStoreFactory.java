// Stand-in for the ads SDK's config store factory.
package unnamed;

class ConfigStoreFactory implements ValueProvider {
    ConfigStoreFactory(Object... dependencies) {}
}
