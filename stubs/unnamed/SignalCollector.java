// Stand-in for the ads SDK's signal collector.
package unnamed;

class SignalCollector {}
