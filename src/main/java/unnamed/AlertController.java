/*
 * Holds a dialog's message, cancelability and two buttons as plain mutable fields, which
 * AlertDialogCompat's builder fills in and then copies into an AppCompat dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/** The parts of an alert dialog that are set before it is built. */
public final class AlertController {
    private AlertController() {}

    /**
     * Every field but mContext starts null and is passed on as it is, so a button whose text stays
     * null is left off the dialog.
     */
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mMessage;
        /**
         * Starts true, so the dialog can be dismissed from outside its buttons unless a caller
         * clears it.
         */
        public boolean mCancelable = true;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
