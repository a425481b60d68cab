// Stand-in for the ads SDK's scheduler configuration.
package unnamed;

class SchedulerConfig {}
