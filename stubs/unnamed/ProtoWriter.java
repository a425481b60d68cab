// Stand-in for protobuf's coded output.
package unnamed;

class ProtoWriter {
    java.nio.ByteBuffer buffer;

    void writeInt32(int field, int value) {}

    void writeString(int field, String value) {}

    void writeTag(int field, int wireType) {}

    void writeRawVarint32(int value) {}

    /**
     * Returns 0 in this stub, unlike protobuf, where the size always counts tag and value bytes.
     */
    static int computeInt32Size(int field, int value) {
        return 0;
    }

    static int computeStringSize(int field, String value) {
        return 0;
    }

    static int computeTagSize(int field) {
        return 0;
    }

    static int computeRawVarint32Size(int value) {
        return 0;
    }
}
