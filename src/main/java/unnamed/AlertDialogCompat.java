/*
 * Callers fill an AlertParams through the builder, or write to its public fields directly, and
 * then call show to turn the params into an AppCompat AlertDialog and display it at once.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Builds AppCompat alert dialogs from parameters that callers may set directly. */
public final class AlertDialogCompat {
    private AlertDialogCompat() {}

    public static class AlertDialogCompatBuilder {
        public final AlertController.AlertParams params;

        /**
         * The params keep this context both to resolve button text and to build the dialog.
         */
        public AlertDialogCompatBuilder(Context context) {
            params = new AlertController.AlertParams(context);
        }

        /**
         * The text is resolved now from the params' context, so a bad resource id fails here and
         * not in show.
         */
        public AlertDialogCompatBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            params.mPositiveButtonText = params.mContext.getText(textId);
            params.mPositiveButtonListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog from the params as they stand, so later edits only reach
         * dialogs shown afterwards. The negative button and the message have no setter here and
         * come only from direct writes to params.
         */
        public AlertDialog show() {
            final AlertDialog dialog = new AlertDialog.Builder(params.mContext)
                    .setMessage(params.mMessage)
                    .setCancelable(params.mCancelable)
                    .setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener)
                    .setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener)
                    .create();
            // Shown before it is returned, so the caller gets a dialog that is already on screen
            // and may dismiss it.
            dialog.show();
            return dialog;
        }
    }
}
