// Stand-in for the ads SDK's clock.
package unnamed;

class Clock {}
