// Stand-in for AppCompat's touch listener that forwards drags on an anchor view to its popup.
package unnamed;

import android.view.View;

public abstract class ForwardingTouchListener {
    /**
     * Ignores the anchor, so no touch forwarding is set up.
     */
    public ForwardingTouchListener(View anchor) {
    }

    public abstract ShowablePopup getPopupCallback();

    public abstract boolean performSpinnerClick();
}
