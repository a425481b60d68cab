// Stand-in for the games service's remote interface: hands out the screens' intents.
package unnamed;

import android.content.Intent;
import android.os.RemoteException;

public interface IGamesService {
    Intent getLeaderboardIntent(String leaderboardId, int timeSpan, int collection) throws RemoteException;

    Intent getAchievementsIntent() throws RemoteException;
}
