// Stand-in for protobuf's nano message.
package unnamed;

abstract class ProtoBase<M> {
    Object unknownFieldData;
    int cachedSize;

    void writeTo(ProtoWriter out) throws ProtoException {}

    int computeSerializedSize() {
        return 0;
    }
}
