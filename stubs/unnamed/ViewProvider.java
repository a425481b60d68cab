// Stand-in for the ads SDK's view provider.
package unnamed;

class ViewProvider implements ValueProvider {
    ViewProvider(Object... dependencies) {}
}
