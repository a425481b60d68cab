// Stand-in for the ads SDK's source overlay listener factory.
package unnamed;

class SourceOverlayListenerFactory implements ValueProvider {
    SourceOverlayListenerFactory(Object... dependencies) {}
}
