// Stand-in for the ads SDK's store coordinator factory.
package unnamed;

class StoreCoordinatorFactory implements Provider {
    StoreCoordinatorFactory(Object... dependencies) {}
}
