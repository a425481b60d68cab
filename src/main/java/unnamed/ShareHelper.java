/*
 * Wraps a send intent carrying plain text, an HTML form and a subject in a chooser titled by the
 * caller.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/** Shares a text through the apps that take one. */
public final class ShareHelper {
    private ShareHelper() {}

    /** Throws ActivityNotFoundException when no app can take the text. */
    public static void share(Activity activity, String text, CharSequence htmlText, String subject, String chooserTitle) {
        final Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text)
                .putExtra(Intent.EXTRA_HTML_TEXT, htmlText)
                .putExtra(Intent.EXTRA_SUBJECT, subject);
        // Resolving the plain intent first turns the no-app case into an exception the caller can
        // catch, before any chooser opens.
        if (send.resolveActivity(activity.getPackageManager()) == null) {
            throw new ActivityNotFoundException("No activity takes " + send);
        }
        activity.startActivity(Intent.createChooser(send, chooserTitle));
    }
}
