// Stand-in for protobuf's nested message.
package unnamed;

class NestedProto {
    int value;
}
