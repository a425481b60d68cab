// Stand-in for the ads SDK's visibility listener set.
package unnamed;

class VisibilityListenerSet {}
