// Stand-in for the ads SDK's state listener set.
package unnamed;

class StateListenerSet {}
