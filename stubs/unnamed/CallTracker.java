// Stand-in for play services' call tracker.
package unnamed;

class CallTracker {}
