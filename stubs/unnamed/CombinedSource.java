// Stand-in for the ads SDK's merging media source.
package unnamed;

class CombinedSource {
    MergeException mergeError;
    int sectionCount;
    IndexedContent.Item scratchItem;
    java.util.Collection<Object> pendingParts;
    Object[] parts;
    IndexedContent primaryContent;
    Object primaryPayload;
    ContentListener listener;
}
