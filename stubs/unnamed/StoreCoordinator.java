// Stand-in for the ads SDK's store coordinator.
package unnamed;

class StoreCoordinator {}
