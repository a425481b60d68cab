// Stand-in for the ads SDK's position listener set.
package unnamed;

class PositionListenerSet {}
