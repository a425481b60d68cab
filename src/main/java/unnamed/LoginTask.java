/*
 * Runs as a named thread and keeps the activity only weakly, so a closed screen can be collected;
 * it stops at once when the activity is gone or not signed in.
 */
package unnamed;

import com.google.example.games.basegameutils.BaseGameActivity;

import java.lang.ref.WeakReference;

/**
 * After a sign-in, unlocks on the games service the achievements kept in a local store: the given
 * store's ("default" holds those earned while nobody was signed in), or the player's own when none
 * is given.
 */
public class LoginTask extends Thread {
    public final WeakReference<BaseGameActivity> activityRef;
    public final String storeUserId;

    public LoginTask(BaseGameActivity activity, String storeUserId) {
        super(LoginTask.class.getSimpleName());
        this.activityRef = new WeakReference<>(activity);
        this.storeUserId = storeUserId;
    }

    @Override
    public void run() {
        final BaseGameActivity activity = activityRef.get();
        if (activity == null || !activity.isSignedIn()) {
            return;
        }
        final GamesApiClientHandle apiClient = activity.getApiClient();
        final GamesPlayer player = Games.PLAYERS.getCurrentPlayer(apiClient);
        // A null store id falls back to the current player's id, or to null when no player is
        // returned; that id picks the store whose achievements are unlocked.
        final String userId = storeUserId != null ? storeUserId : (player != null ? player.getPlayerId() : null);
        for (String achievementId : AchievementStores.loadAchievements(userId)) {
            Games.ACHIEVEMENTS.unlock(apiClient, achievementId);
        }
    }
}
