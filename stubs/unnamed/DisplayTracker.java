// Stand-in for the ads SDK's display tracker.
package unnamed;

class DisplayTracker {}
