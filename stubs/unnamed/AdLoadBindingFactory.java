// Stand-in for the ads SDK's ad load binding factory.
package unnamed;

class AdLoadBindingFactory implements InstanceFactory {
    AdLoadBindingFactory(Object... dependencies) {}
}
