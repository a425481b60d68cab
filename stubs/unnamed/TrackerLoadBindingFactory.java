// Stand-in for the ads SDK's tracker load binding factory.
package unnamed;

class TrackerLoadBindingFactory implements InstanceFactory {
    TrackerLoadBindingFactory(Object... dependencies) {}
}
