/*
 * Last link of the timeout animation chain; it holds the activity weakly so a pending animator
 * does not keep the screen alive.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obrorex.pickapic.activities.GameActivity;

import java.lang.ref.WeakReference;

/** Ends a timed-out game with the game-over panel. */
public class TimeoutEndListener extends AnimatorListenerAdapter {
    public final WeakReference<GameActivity> activityRef;

    public TimeoutEndListener(GameActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        final GameActivity activity = activityRef.get();
        if (!ActivityGuard.isInactive(activity)) {
            GameActivity.showGameOver(activity, activity.rightContainer);
        }
    }
}
