// Stand-in for the ads SDK's location source.
package unnamed;

class LocationSource {}
