/*
 * Reads pass straight to the wrapped list. addByteString throws UnsupportedOperationException, as
 * do AbstractList's add, set and remove, which are not overridden here.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view of a {@link StringListView} that hides its mutators.
 */
public final class ReadOnlyStringListView extends AbstractList implements StringListView, RandomAccess {

	public final StringListView delegate;

	public ReadOnlyStringListView(StringListView delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Object get(int index) {
		// The cast throws ClassCastException if the wrapped list holds a non-String at that index.
		return (String) delegate.get(index);
	}

	@Override
	public final Iterator<String> iterator() {
		return new ReadOnlyStringIterator(this);
	}

	@Override
	public final ListIterator<String> listIterator(int index) {
		return new ReadOnlyStringListIterator(this, index);
	}

	@Override
	public final int size() {
		return delegate.size();
	}

	@Override
	public final void addByteString(RawBytes element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final List<?> getRawList() {
		return delegate.getRawList();
	}

	@Override
	public final Object getByteString(int index) {
		return delegate.getByteString(index);
	}

	/**
	 * The view is already read-only, so it returns itself rather than wrapping again.
	 */
	@Override
	public final StringListView getUnmodifiableView() {
		return this;
	}
}
