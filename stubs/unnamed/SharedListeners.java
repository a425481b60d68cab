// Stand-in for the ads SDK's shared listeners.
package unnamed;

class SharedListeners {
    Object renderOptions;
    java.util.Set<ListenerPair<OverlayListener>> overlayListeners;
}
