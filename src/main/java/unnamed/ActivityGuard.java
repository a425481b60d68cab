/*
 * Gives callbacks that can outlive an activity one check to run before they touch its views, such
 * as CorrectChoiceListener does. A null activity counts as inactive as well.
 */
package unnamed;

import android.app.Activity;

/** Tells whether an activity can no longer take work on its views. */
public final class ActivityGuard {
    private ActivityGuard() {}

    public static boolean isInactive(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
