// Stand-in for the ads SDK's view callbacks provider.
package unnamed;

class ViewCallbacksProvider implements ValueProvider {
    ViewCallbacksProvider(Object... dependencies) {}
}
