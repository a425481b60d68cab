// Stand-in for the ads SDK's config json factory.
package unnamed;

class ConfigJsonFactory implements ValueProvider {
    ConfigJsonFactory(Object... dependencies) {}
}
