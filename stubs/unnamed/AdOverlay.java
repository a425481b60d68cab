// Stand-in for the ads SDK's ad overlay.
package unnamed;

class AdOverlay {
    android.view.ViewGroup container;
    android.view.View view;

    void dismiss(boolean immediately) {}
}
