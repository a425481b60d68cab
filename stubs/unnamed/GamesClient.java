// Stand-in for the games service client: its service answers with the leaderboard and achievements intents.
package unnamed;

import android.content.Intent;

public class GamesClient {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";

    public IGamesService getService() {
        return new IGamesService() {
            @Override
            public Intent getLeaderboardIntent(String leaderboardId, int timeSpan, int collection) {
                // timeSpan and collection are ignored, and only the id goes into the intent.
                return new Intent(ACTION_SHOW_LEADERBOARD).putExtra("leaderboardId", leaderboardId);
            }

            @Override
            public Intent getAchievementsIntent() {
                return new Intent(ACTION_SHOW_ACHIEVEMENTS);
            }
        };
    }
}
