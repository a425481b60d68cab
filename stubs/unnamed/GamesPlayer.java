// Stand-in for the games service's player: the one local player of the stand-in.
package unnamed;

public class GamesPlayer {
    public final String playerId;
    public final String displayName;

    public GamesPlayer(String playerId, String displayName) {
        this.playerId = playerId;
        this.displayName = displayName;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getDisplayName() {
        return displayName;
    }
}
