// Stand-in for the ads SDK's monitor visibility listener factory.
package unnamed;

class MonitorVisibilityListenerFactory implements ValueProvider {
    MonitorVisibilityListenerFactory(Object... dependencies) {}
}
