// Stand-in for the ads SDK's ad provider factory.
package unnamed;

class AdProviderFactory implements InstanceFactory {
    AdProviderFactory(Object... dependencies) {}
}
