// Stand-in for the ads SDK's session tracker.
package unnamed;

class SessionTracker {}
