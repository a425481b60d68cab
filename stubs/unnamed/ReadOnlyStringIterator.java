// Stand-in for protobuf's unmodifiable lazy string iterator.
package unnamed;

class ReadOnlyStringIterator implements java.util.Iterator<String> {
    ReadOnlyStringIterator(ReadOnlyStringListView view) {}

    @Override
    public boolean hasNext() {
        // Always false in this stub, while protobuf's iterator reports whether the wrapped list
        // has more items.
        return false;
    }

    @Override
    public String next() {
        return null;
    }
}
