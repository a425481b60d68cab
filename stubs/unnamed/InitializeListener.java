// Stand-in for the ads SDK's initialize listener.
package unnamed;

interface InitializeListener {
    void onInitialize();
}
