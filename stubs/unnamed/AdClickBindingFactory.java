// Stand-in for the ads SDK's ad click binding factory.
package unnamed;

class AdClickBindingFactory implements InstanceFactory {
    AdClickBindingFactory(Object... dependencies) {}
}
