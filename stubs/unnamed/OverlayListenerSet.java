// Stand-in for the ads SDK's overlay listener set.
package unnamed;

class OverlayListenerSet {}
