// Stand-in for the games service's sign-in helper: signs the one local player in through GamesApiClientHandle.
package unnamed;

public class GameSignInController implements GamesApiClientHandle.ConnectionListener {
    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    public final GamesApiClientHandle apiClient = new GamesApiClientHandle(this);
    public GameHelperListener listener;
    public boolean connectOnStart = true;
    public boolean signOutOnStart = false;
    public String signInFailureReason;

    public void setup(GameHelperListener listener) {
        this.listener = listener;
    }

    public void onStart() {
        if (signOutOnStart) {
            apiClient.disconnect();
        } else if (connectOnStart && !apiClient.isConnected()) {
            connect();
        }
    }

    public void connect() {
        signInFailureReason = null;
        apiClient.connect();
    }

    /**
     * Only connects, with no sign-in screen or failure resolution as in the real helper.
     */
    public void beginUserInitiatedSignIn() {
        connect();
    }

    public boolean isSignedIn() {
        return apiClient.isConnected();
    }

    @Override
    public void onConnected() {
        listener.onSignInSucceeded();
    }

    @Override
    public void onConnectionFailed(String reason) {
        signInFailureReason = reason;
        listener.onSignInFailed();
    }
}
