// Stand-in for the ads SDK's overlay show coordinator.
package unnamed;

class OverlayShowCoordinator {}
