// Stand-in for the ads SDK's click tracker.
package unnamed;

class ClickTracker {}
