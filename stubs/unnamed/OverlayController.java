// Stand-in for the ads SDK's overlay controller.
package unnamed;

class OverlayController {
    Host host;

    void attachView(android.view.View view, AdViewHolder holder, int reason) {}

    static class Host {
        void detach() {}

        AdOverlay getOverlay() {
            return null;
        }
    }
}
