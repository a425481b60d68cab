// Stand-in for the ads SDK's monitor impression binding factory.
package unnamed;

class MonitorImpressionBindingFactory implements InstanceFactory {
    MonitorImpressionBindingFactory(Object... dependencies) {}
}
