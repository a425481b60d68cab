// Stand-in for the ads SDK's interval.
package unnamed;

class Interval {}
