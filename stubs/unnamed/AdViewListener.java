// Stand-in for the ads SDK's ad view listener.
package unnamed;

interface AdViewListener {
    void onViewClosed();

    void onViewProgress(int progress);
}
