// Stand-in for the ads SDK's view event tracker.
package unnamed;

class ViewEventTracker {}
