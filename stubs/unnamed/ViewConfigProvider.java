// Stand-in for the ads SDK's view config provider.
package unnamed;

class ViewConfigProvider implements ValueProvider {
    ViewConfigProvider(Object... dependencies) {}
}
