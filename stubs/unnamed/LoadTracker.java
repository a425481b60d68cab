// Stand-in for the ads SDK's load tracker.
package unnamed;

class LoadTracker {}
