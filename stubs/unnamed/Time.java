// Stand-in for the ads SDK's time.
package unnamed;

class Time {}
