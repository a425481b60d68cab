/*
 * Listens on the correct-answer animation and updates GameActivity's score text only once it has
 * ended and the activity still runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obrorex.pickapic.R;
import com.obrorex.pickapic.activities.GameActivity;

import java.lang.ref.WeakReference;

/** Once the check has faded in, shows the raised score. */
public class CorrectChoiceListener extends AnimatorListenerAdapter {
    /**
     * A weak reference, so an animation still running doesn't keep a closed activity in memory.
     */
    public final WeakReference<GameActivity> activityRef;

    public CorrectChoiceListener(GameActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        final GameActivity activity = activityRef.get();
        // get() gives null once the activity has been collected; isInactive treats that like a
        // finishing or destroyed activity.
        if (!ActivityGuard.isInactive(activity)) {
            // Reads game.score at the end of the animation, so it shows the value that
            // onCorrectChoice has already raised.
            activity.scoreText.setText(activity.getString(R.string.textview_score_format, activity.game.score));
        }
    }
}
