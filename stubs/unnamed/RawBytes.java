// Stand-in for protobuf's byte string.
package unnamed;

class RawBytes {}
