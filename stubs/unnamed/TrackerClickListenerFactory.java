// Stand-in for the ads SDK's tracker click listener factory.
package unnamed;

class TrackerClickListenerFactory implements ValueProvider {
    TrackerClickListenerFactory(Object... dependencies) {}
}
