// Stand-in for the ads SDK's tracker activity listener provider.
package unnamed;

class TrackerActivityListenerProvider implements ValueProvider {
    TrackerActivityListenerProvider(Object... dependencies) {}
}
