// Stand-in for the ads SDK's base renderer provider.
package unnamed;

class BaseRendererProvider implements ValueProvider {
    BaseRendererProvider(Object... dependencies) {}
}
