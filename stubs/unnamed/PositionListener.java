// Stand-in for the ads SDK's position listener.
package unnamed;

interface PositionListener {}
