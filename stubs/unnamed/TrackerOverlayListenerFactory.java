// Stand-in for the ads SDK's tracker overlay listener factory.
package unnamed;

class TrackerOverlayListenerFactory implements ValueProvider {
    TrackerOverlayListenerFactory(Object... dependencies) {}
}
