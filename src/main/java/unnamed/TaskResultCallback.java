/*
 * Listens to one part of a CombinedSource, identified by index, and merges the parts' content
 * reports. While no merge error is recorded it checks each report, removes the part from the
 * owner's pending set on success, keeps the content and payload from part 0, and forwards them to
 * the owner's listener once no part is pending. All state lives on the shared owner, so every
 * part's callback reads and writes the same fields.
 */
package unnamed;

public final class TaskResultCallback implements ContentListener {
    public final CombinedSource owner;
    public final int index;

    public TaskResultCallback(CombinedSource owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onContentChanged(IndexedContent content, Object payload) {
        CombinedSource owner = this.owner;
        int index = this.index;
        // Once an error has been stored, later reports skip the checks and nothing more is
        // forwarded.
        if (owner.mergeError == null) {
            int itemCount = content.getItemCount();
            int i = 0;
            MergeException error;
            while (true) {
                if (i >= itemCount) {
                    // A section count of -1 means unset, and the first valid report fixes it.
                    // Example: part 1 reports 2 sections and sets it, part 0 with 2 passes, and
                    // part 2 with 3 records MergeException(1).
                    if (owner.sectionCount == -1) {
                        owner.sectionCount = content.getSectionCount();
                    } else if (content.getSectionCount() != owner.sectionCount) {
                        error = new MergeException(1);
                        break;
                    }
                    error = null;
                    break;
                }
                // owner.scratchItem is reused as the buffer for each getItem call; any dynamic
                // item records MergeException(0).
                if (content.getItem(i, owner.scratchItem).dynamic) {
                    error = new MergeException(0);
                    break;
                }
                i++;
            }
            owner.mergeError = error;
        }
        // Once every pending part has reported, pass on the first part's content
        if (owner.mergeError == null) {
            owner.pendingParts.remove(owner.parts[index]);
            // Part 0's content and payload are kept whenever it reports, even if it is not the
            // last part to arrive.
            if (index == 0) {
                owner.primaryContent = content;
                owner.primaryPayload = payload;
            }
            // Once the pending set is empty, each further valid report forwards the primary
            // content again.
            if (owner.pendingParts.isEmpty()) {
                owner.listener.onContentChanged(owner.primaryContent, owner.primaryPayload);
            }
        }
        return;
    }
}
