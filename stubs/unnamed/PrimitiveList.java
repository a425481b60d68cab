// Stand-in for protobuf's primitive list.
package unnamed;

interface PrimitiveList {}
