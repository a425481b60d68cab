// Stand-in for the ads SDK's storage factory.
package unnamed;

class StorageFactory implements Provider {
    StorageFactory(Object... dependencies) {}
}
