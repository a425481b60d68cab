// Stand-in for the ads SDK's event coordinator.
package unnamed;

class EventCoordinator {}
