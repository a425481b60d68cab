/*
 * Reads the score from the activity's game, passes it with the player id to
 * AchievementStores.unlockAchievements and returns that call's boolean.
 */
package unnamed;

import com.obrorex.pickapic.activities.GameActivity;

/** Hands a finished game's score to the player's achievement store. */
public final class ScoreReporter {
    private ScoreReporter() {}

    /** An empty player id stands for nobody signed in, whose store is default.store. */
    public static boolean report(GameActivity activity, String playerId) {
        return AchievementStores.unlockAchievements(activity.game.score, playerId);
    }
}
