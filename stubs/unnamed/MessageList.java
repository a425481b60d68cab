// Stand-in for protobuf's protobuf list.
package unnamed;

interface MessageList {
    boolean isModifiable();

    void makeImmutable();

    java.util.List copyWithCapacity(int capacity);
}
