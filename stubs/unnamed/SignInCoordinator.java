// Stand-in for play services' sign-in coordinator.
package unnamed;

class SignInCoordinator {
    ConnectionStatus connectionResult;
    SignInResult signInResult;

    static class SignInResult {
        ConnectionStatus resolveResult;
        Object grantedScopes;
        Object serverAuthCode;

        Object getAccount() {
            return null;
        }
    }
}
