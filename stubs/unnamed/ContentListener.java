// Stand-in for the ads SDK's media source listener.
package unnamed;

interface ContentListener {
    void onContentChanged(IndexedContent content, Object payload);
}
