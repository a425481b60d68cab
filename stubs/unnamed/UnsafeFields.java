// Stand-in for protobuf's unsafe field access.
package unnamed;

class UnsafeFields {
    static Object getObject(Object target, long offset) {
        // Always null in this stub, while protobuf reads the field at that offset through Unsafe.
        return null;
    }

    static void putObject(Object target, long offset, Object value) {}
}
