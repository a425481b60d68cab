// Stand-in for the ads SDK's activity listener set.
package unnamed;

class ActivityListenerSet {}
