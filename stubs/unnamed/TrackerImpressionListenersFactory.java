// Stand-in for the ads SDK's tracker impression listeners factory.
package unnamed;

class TrackerImpressionListenersFactory implements InstanceFactory {
    TrackerImpressionListenersFactory(Object... dependencies) {}
}
