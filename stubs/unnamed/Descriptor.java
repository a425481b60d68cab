// Stand-in for protobuf's descriptor.
package unnamed;

class Descriptor {}
