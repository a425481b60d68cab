package unnamed;

import java.util.List;

/**
 * A {@link List} of strings whose elements may also be held as raw bytes.
 */
public interface StringListView extends List {
    /**
     * Returns the backing elements, which may be strings or raw bytes.
     */
    List<?> getRawList();
    
    void addByteString(RawBytes element);
    
    StringListView getUnmodifiableView();
    
    Object getByteString(int index);
}
