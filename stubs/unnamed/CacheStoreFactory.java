// Stand-in for the ads SDK's cache store factory.
package unnamed;

class CacheStoreFactory implements InstanceFactory {
    CacheStoreFactory(Object... dependencies) {}
}
