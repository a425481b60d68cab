// Stand-in for protobuf's unmodifiable lazy string list iterator.
package unnamed;

class ReadOnlyStringListIterator extends ReadOnlyStringIterator implements java.util.ListIterator<String> {
    ReadOnlyStringListIterator(ReadOnlyStringListView view, int index) {
        super(view);
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public String previous() {
        return null;
    }

    @Override
    public int nextIndex() {
        return 0;
    }

    @Override
    public int previousIndex() {
        return 0;
    }

    /**
     * These do nothing in this stub, while protobuf throws UnsupportedOperationException for
     * remove, set and add.
     */
    @Override
    public void remove() {}

    @Override
    public void set(String value) {}

    @Override
    public void add(String value) {}
}
