// Stand-in for the ads SDK's default overlay listener provider.
package unnamed;

class DefaultOverlayListenerProvider implements ValueProvider {
    DefaultOverlayListenerProvider(Object... dependencies) {}
}
