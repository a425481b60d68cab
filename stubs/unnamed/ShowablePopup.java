// Stand-in for AppCompat's showable popup interface.
package unnamed;

/**
 * Declares nothing in this stub, unlike AppCompat's interface, which declares show, dismiss,
 * isShowing and getListView.
 */
public interface ShowablePopup {
}
