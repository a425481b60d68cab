/*
 * Handles list fields read and written at raw offsets through UnsafeFields: makeImmutable replaces
 * the field with an immutable form, and mergeFrom appends another object's list at the same
 * offset, first swapping in a growable copy when the target cannot take additions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Makes list fields stored at raw field offsets immutable and merges them.
 */
public final class FullListFieldOps extends ListFieldOps {
	/**
	 * Class of the standard unmodifiable wrapper, taken from an empty instance so that other lists
	 * can be tested against it.
	 */
	public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();
	
	public FullListFieldOps(ListFieldOpsMarker pseudonym) {
		super(null);
	}
	
	@Override
	public final void makeImmutable(Object commitTarget, long offset) {
		List list = (List) UnsafeFields.getObject(commitTarget, offset);
		if (list instanceof DescriptorList) {
			list = ((DescriptorList) list).toBuilder();
		} else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
			return;
		} else if ((list instanceof PrimitiveList) && (list instanceof MessageList)) {
			final MessageList unmodifiable = (MessageList) list;
			if (unmodifiable.isModifiable()) {
				unmodifiable.makeImmutable();
			}
			return;
		} else {
			list = Collections.unmodifiableList(list);
		}
		UnsafeFields.putObject(commitTarget, offset, list);
	}
	
	@Override
	public final <L> void mergeFrom(Object commitTarget,
						Object dataObject,
						long offset) {
		
		final List data = (List) UnsafeFields.getObject(dataObject, offset);
		final int dataSize = data.size();
		
		List target = (List) UnsafeFields.getObject(commitTarget, offset);
		// An empty target is replaced by a fresh list sized for the data, of a kind matching the
		// old one.
		if (target.isEmpty()) {
			if (target instanceof DescriptorList) {
				target = new LazyStringArray(dataSize);
			} else if (target instanceof PrimitiveList && target instanceof MessageList) {
				target = ((MessageList) target).copyWithCapacity(dataSize);
			} else {
				target = new ArrayList(dataSize);
			}
			UnsafeFields.putObject(commitTarget, offset, target);
		} else {
			// A non-empty target that is unmodifiable, read-only lazy strings or an immutable
			// MessageList is copied into a new list with room for both lists.
			if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(target.getClass())) {
				final ArrayList source = new ArrayList(target.size() + dataSize);
				source.addAll(target);
				UnsafeFields.putObject(commitTarget, offset, source);
				target = source;
			} else if (target instanceof ReadOnlyLazyStrings) {
				final LazyStringArray source = new LazyStringArray(target.size() + dataSize);
				source.addAll(source.size(), (ReadOnlyLazyStrings) target);
				UnsafeFields.putObject(commitTarget, offset, source);
				target = source;
			} else if (target instanceof PrimitiveList && target instanceof MessageList) {
				final MessageList immutable = (MessageList) target;
				if (!immutable.isModifiable()) {
					target = immutable.copyWithCapacity(target.size() + dataSize);
					UnsafeFields.putObject(commitTarget, offset, target);
				}
			}
		}
		
		final int targetSize = target.size();
		final int sourceSize = data.size();
		
		if (targetSize > 0 && sourceSize > 0) {
			target.addAll(data);
		}
		
		// When the target was empty, the field ends up holding the data list object itself, shared
		// with dataObject; example: an empty target and data [a, b] leave the field pointing at
		// that same [a, b] list.
		UnsafeFields.putObject(commitTarget, offset, (targetSize > 0) ? target : data);
	}
	
}
