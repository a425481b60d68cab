// Stand-in for the ads SDK's event tracker.
package unnamed;

class EventTracker {}
