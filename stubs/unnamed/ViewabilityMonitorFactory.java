// Stand-in for the ads SDK's viewability monitor factory.
package unnamed;

class ViewabilityMonitorFactory implements InstanceFactory {
    ViewabilityMonitorFactory(Object... dependencies) {}
}
