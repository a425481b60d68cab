// Stand-in for the games service: one local player; keeps submitted scores and unlocked achievements.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Games {
    private Games() {}

    public static final GamesPlayer LOCAL_PLAYER = new GamesPlayer("local-player", "Local Player");

    public static final Players PLAYERS = new Players();
    public static final Leaderboards LEADERBOARDS = new Leaderboards();
    public static final Achievements ACHIEVEMENTS = new Achievements();

    public static GamesClient getGamesClient(GamesApiClientHandle apiClient) {
        if (!apiClient.isConnected()) {
            throw new IllegalStateException("The games client is not connected.");
        }
        return apiClient.client;
    }

    public static final class Players {
        public GamesPlayer getCurrentPlayer(GamesApiClientHandle apiClient) {
            return apiClient != null && apiClient.isConnected() ? LOCAL_PLAYER : null;
        }
    }

    public static final class Leaderboards {
        /** Best score submitted per leaderboard id. */
        public final Map<String, Long> scores = new ConcurrentHashMap<>();

        public void submitScore(GamesApiClientHandle apiClient, String leaderboardId, long score) {
            getGamesClient(apiClient);
            // Kept locally with the higher score always winning, whatever the board's sort order,
            // where the real service records it remotely.
            scores.merge(leaderboardId, score, Math::max);
        }
    }

    public static final class Achievements {
        public final Set<String> unlocked = java.util.Collections.synchronizedSet(new LinkedHashSet<>());

        public void unlock(GamesApiClientHandle apiClient, String achievementId) {
            getGamesClient(apiClient);
            unlocked.add(achievementId);
        }
    }
}
