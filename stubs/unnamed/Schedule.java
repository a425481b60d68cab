// Stand-in for the ads SDK's schedule.
package unnamed;

class Schedule {}
