// Stand-in for the ads SDK's ad loader factory.
package unnamed;

class AdLoaderFactory implements InstanceFactory {
    AdLoaderFactory(Object... dependencies) {}
}
