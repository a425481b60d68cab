// Stand-in for the ads SDK's config source.
package unnamed;

class ConfigSource implements Provider {
    ConfigSource(Object... dependencies) {}
}
