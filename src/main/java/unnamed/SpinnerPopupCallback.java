/*
 * Touch-forwarding listener tied to an AppCompatSpinner. It hands the stored popup callback to the
 * ForwardingTouchListener base, and on a spinner click it calls the spinner's a() unless the
 * internal popup's M() returns true.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import unnamed.AppCompatSpinner;

public class SpinnerPopupCallback extends ForwardingTouchListener {

    public final AppCompatSpinner.d popupCallback;
    public final AppCompatSpinner spinner;

    public SpinnerPopupCallback(final AppCompatSpinner spinner,
                                final View anchor,
                                final AppCompatSpinner.d callback) {
        super(anchor);
        this.spinner = spinner;
        this.popupCallback = callback;
        return;
    }

    @Override
    public ShowablePopup getPopupCallback() {
        return this.popupCallback;
    }

    @Override
    @SuppressLint({"SyntheticAccessor"})
    public boolean performSpinnerClick() {
        if (!this.spinner.getInternalPopup().M()) {
            this.spinner.a();
        }
        return true;
    }
}
