// Stand-in for play services' connecting API client.
package unnamed;

class ConnectionClient {
    boolean resolving;
    boolean signedIn;
    Object accountInfo;
    Object grantedScopes;
    Object serverAuthCode;

    boolean isInState(int state) {
        return false;
    }

    void disconnect() {}

    void finishConnect() {}

    void onConnectionFailed(ConnectionStatus status) {}
}
