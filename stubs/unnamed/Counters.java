// Stand-in for the ads SDK's counters.
package unnamed;

class Counters {}
