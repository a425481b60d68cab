// Stand-in for protobuf's out-of-space exception.
package unnamed;

class ProtoException extends java.io.IOException {
    /**
     * Both arguments are ignored in this stub, while protobuf builds the exception message from
     * position and limit.
     */
    ProtoException(int position, int limit) {}
}
