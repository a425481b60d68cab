// Stand-in for the ads SDK's config factory.
package unnamed;

class ConfigFactory implements Provider {
    ConfigFactory(Object... dependencies) {}
}
