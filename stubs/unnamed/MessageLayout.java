// Stand-in for protobuf's message info.
package unnamed;

interface MessageLayout {
    int getVariant();

    boolean usesAlternateFormat();

    ProtoMessage getDefaultMessage();
}
