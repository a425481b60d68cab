// Stand-in for the ads SDK's tracker impression listener factory.
package unnamed;

class TrackerImpressionListenerFactory implements ValueProvider {
    TrackerImpressionListenerFactory(Object... dependencies) {}
}
