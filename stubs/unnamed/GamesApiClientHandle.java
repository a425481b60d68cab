// Stand-in for the games service's API client: connects the one local player, or fails when told to.
package unnamed;

public class GamesApiClientHandle {
    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(String reason);
    }

    /** Set by a test's own call: the next connection fails with this reason. */
    public static String nextConnectionFailure;

    public final ConnectionListener listener;
    public final GamesClient client = new GamesClient();
    public boolean connected;

    public GamesApiClientHandle(ConnectionListener listener) {
        this.listener = listener;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Reports to the listener before returning, where the real client connects asynchronously.
     */
    public void connect() {
        final String failure = nextConnectionFailure;
        nextConnectionFailure = null;
        connected = failure == null;
        if (connected) {
            listener.onConnected();
        } else {
            listener.onConnectionFailed(failure);
        }
    }

    public void reconnect() {
        connected = false;
        connect();
    }

    public void disconnect() {
        connected = false;
    }
}
