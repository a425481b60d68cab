// Stand-in for the ads SDK's viewability tracker.
package unnamed;

class ViewabilityTracker {
    interface Listener {}
}
