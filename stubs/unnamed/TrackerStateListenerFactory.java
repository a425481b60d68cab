// Stand-in for the ads SDK's tracker state listener factory.
package unnamed;

class TrackerStateListenerFactory implements ValueProvider {
    TrackerStateListenerFactory(Object... dependencies) {}
}
