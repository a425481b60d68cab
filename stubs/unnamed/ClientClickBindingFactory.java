// Stand-in for the ads SDK's client click binding factory.
package unnamed;

class ClientClickBindingFactory implements InstanceFactory {
    ClientClickBindingFactory(Object... dependencies) {}
}
