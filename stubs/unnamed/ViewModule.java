// Stand-in for the ads SDK's view module.
package unnamed;

class ViewModule {
    ViewConfig viewConfig;
    android.view.View view;
    LayoutInfo layoutInfo;
    ViewCallbacks viewCallbacks;

    OverlayListenerSet overlayListeners(java.util.Set<Object> listeners) {
        return null;
    }
}
