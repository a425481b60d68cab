/*
 * First link of the timeout chain: swaps both portrait views to the given icons when the fade-out
 * ends, then starts the next animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.obrorex.pickapic.activities.GameActivity;

import java.lang.ref.WeakReference;

/** Once both portraits have faded out, puts the red icons in their place and fades them in. */
public class TimeoutFadeOutListener extends AnimatorListenerAdapter {
    public final WeakReference<GameActivity> activityRef;
    public final Drawable leftIcon;
    public final Drawable rightIcon;
    public final Animator next;

    public TimeoutFadeOutListener(GameActivity activity, Drawable leftIcon, Drawable rightIcon, Animator next) {
        activityRef = new WeakReference<>(activity);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.next = next;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        final GameActivity activity = activityRef.get();
        if (!ActivityGuard.isInactive(activity)) {
            // The icons go in at alpha 0 so they do not flash fully opaque before the next
            // animator raises them.
            leftIcon.setAlpha(0);
            rightIcon.setAlpha(0);
            activity.leftImage.setImageDrawable(leftIcon);
            activity.rightImage.setImageDrawable(rightIcon);
            // Started only after both drawables are shown, so the next animation runs on what the
            // screen displays.
            next.start();
        }
    }
}
