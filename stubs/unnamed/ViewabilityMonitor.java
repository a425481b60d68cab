// Stand-in for the ads SDK's viewability monitor.
package unnamed;

class ViewabilityMonitor {}
