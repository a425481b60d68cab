/*
 * Keeps the activity weakly together with a person index, and acts only when the animator ends and
 * ActivityGuard reports the activity active.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obrorex.pickapic.activities.GameActivity;

import java.lang.ref.WeakReference;

/** Once the statement has faded out, puts the wrongly picked person's name in its place. */
public class WrongChoiceListener extends AnimatorListenerAdapter {
    public final WeakReference<GameActivity> activityRef;
    public final int index;

    public WrongChoiceListener(GameActivity activity, int index) {
        activityRef = new WeakReference<>(activity);
        this.index = index;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        final GameActivity activity = activityRef.get();
        if (!ActivityGuard.isInactive(activity)) {
            // The index is looked up in the round that is current when the animation ends, not
            // when the listener was made, so it must still fit that round's people.
            activity.statementText.setText(activity.game.round.people.get(index).name);
        }
    }
}
