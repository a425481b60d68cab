// Stand-in for the ads SDK's scheduler policy.
package unnamed;

class SchedulerPolicy {}
