// Stand-in for protobuf's list field schema marker.
package unnamed;

class ListFieldOpsMarker {}
