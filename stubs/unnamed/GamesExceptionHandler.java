// Stand-in for the games service's remote-error handling: logs the error.
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class GamesExceptionHandler {
    private GamesExceptionHandler() {}

    public static void handleRemoteException(RemoteException e) {
        Log.w("GamesService", "service call failed", e);
    }
}
