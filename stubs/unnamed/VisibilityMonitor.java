// Stand-in for the ads SDK's visibility monitor.
package unnamed;

class VisibilityMonitor {}
