// Stand-in for the dependency-injection runtime's access marker.
package unnamed;

class AccessMarker {}
