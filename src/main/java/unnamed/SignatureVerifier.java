/*
 * Static helpers with no shared state: a SHA1withRSA check of purchase data, a count of calendar
 * days between two instants, and ObjectAnimator factories that fade views and drawables, plus
 * cancel helpers. The factories return their animators unstarted, so the caller adds listeners and
 * starts or chains them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

/** Purchase signature checks, day counting and the fades that the game screen is animated with. */
public final class SignatureVerifier {
    private SignatureVerifier() {}

    /**
     * True only when the signature is a valid SHA1withRSA signature of the data under the given
     * Base64 X.509 public key. Any missing or malformed part fails the check.
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // Null or empty input fails before any key parsing.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            // The Base64 text is read as an X.509 public key; bad Base64 or a malformed key throws
            // and ends in the catch below.
            final PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            final Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The data is verified as its UTF-8 bytes, so it must be exactly the text that was
            // signed.
            verifier.update(signedData.getBytes("UTF-8"));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }

    /** Calendar days from the second time to the first, ignoring the time of day. */
    public static long daysBetween(long timeMillis, long otherTimeMillis) {
        // GregorianCalendar uses the default time zone, so the day boundaries are local ones.
        final Calendar first = new GregorianCalendar();
        first.setTimeInMillis(timeMillis);
        CalendarDays.clearTimeOfDay(first);
        final Calendar second = new GregorianCalendar();
        second.setTimeInMillis(otherTimeMillis);
        CalendarDays.clearTimeOfDay(second);
        // Rounding absorbs days of 23 or 25 hours around a daylight-saving switch: 23 / 24 = 0.96
        // rounds to 1. The result is negative when the first time is the earlier one.
        return Math.round((first.getTimeInMillis() - second.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    public static Animator fadeIn(View view, long duration) {
        // With a single value the animation runs from the view's current alpha to the target.
        return ObjectAnimator.ofFloat(view, View.ALPHA, 1f).setDuration(duration);
    }

    public static Animator fadeOut(View view, long duration) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f).setDuration(duration);
    }

    public static Animator fadeInDrawable(Drawable drawable, long duration) {
        // Drawable alpha is an int from 0 to 255; starting at 0 makes the drawable turn fully
        // transparent as soon as it starts.
        return ObjectAnimator.ofPropertyValuesHolder(drawable, PropertyValuesHolder.ofInt("alpha", 0, 255))
                .setDuration(duration);
    }

    public static Animator fadeOutDrawable(Drawable drawable, long duration) {
        return ObjectAnimator.ofPropertyValuesHolder(drawable, PropertyValuesHolder.ofInt("alpha", 255, 0))
                .setDuration(duration);
    }

    /**
     * Cancels a running animator. With removeListeners its listeners are dropped first, so the
     * cancel does not run their end callbacks.
     */
    public static void cancelAnimator(Animator animator, boolean removeListeners) {
        if (animator != null) {
            if (removeListeners) {
                animator.removeAllListeners();
            }
            animator.cancel();
        }
    }

    public static void stopAnimator(Animator animator, boolean removeListeners) {
        // Same as cancelAnimator: cancel leaves the animated value where it stopped, unlike end,
        // which would jump to the last value.
        cancelAnimator(animator, removeListeners);
    }
}
