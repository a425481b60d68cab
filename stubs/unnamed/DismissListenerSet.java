// Stand-in for the ads SDK's dismiss listener set.
package unnamed;

class DismissListenerSet {}
