/*
 * Middle link of the timeout chain: starts the animator it was given when its own animation ends,
 * and skips it once ActivityGuard reports the weakly held activity inactive.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obrorex.pickapic.activities.GameActivity;

import java.lang.ref.WeakReference;

/** Once the red icons are in, starts the last fade of the timeout. */
public class TimeoutFadeInListener extends AnimatorListenerAdapter {
    public final WeakReference<GameActivity> activityRef;
    public final Animator next;

    public TimeoutFadeInListener(GameActivity activity, Animator next) {
        activityRef = new WeakReference<>(activity);
        this.next = next;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!ActivityGuard.isInactive(activityRef.get())) {
            next.start();
        }
    }
}
