// Stand-in for the ads SDK's tracker overlay binding factory.
package unnamed;

class TrackerOverlayBindingFactory implements InstanceFactory {
    TrackerOverlayBindingFactory(Object... dependencies) {}
}
