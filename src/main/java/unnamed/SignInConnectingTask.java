/*
 * Completes a client's connection after sign-in, acting only while the client is in state 0. A
 * failed connection result either ends the connection or is reported as a failure. A successful
 * one still needs a successful resolve result before the account, scopes and server auth code are
 * copied onto the client and the connection is finished.
 */
package unnamed;

import android.util.Log;

public final class SignInConnectingTask extends BaseTask {
  public final ConnectionClient connectionClient;
  public final SignInCoordinator coordinator;
  
  public SignInConnectingTask(TaskDispatcher dispatcher, ConnectionClient client, SignInCoordinator signInCoordinator)
  {
    super(dispatcher);
    this.connectionClient = client;
    this.coordinator = signInCoordinator;
  }
  
  @Override
  public final void execute()
  {
    ConnectionClient client = this.connectionClient;
    SignInCoordinator signInCoordinator = this.coordinator;
    if (!client.isInState(0)) {
      return;
    }
    ConnectionStatus status = signInCoordinator.connectionResult;
    if (!status.isSuccess())
    {
      // While resolving, a failure that carries no resolution is not passed to onConnectionFailed;
      // the client disconnects and finishes instead.
      if ((client.resolving) && (!status.hasResolution()))
      {
        client.disconnect();
        client.finishConnect();
        return;
      }
      client.onConnectionFailed(status);
      return;
    }
    status = signInCoordinator.signInResult.resolveResult;
    if (!status.isSuccess())
    {
      String str = String.valueOf(status);
      // The length hint 48 is the length of the literal prefix, so the builder is sized for prefix
      // plus status text.
      Log.wtf("GoogleApiClientConnecting", MessageBuilder.concat(str.length() + 48, "Sign-in succeeded with resolve account failure: ", str), new Exception());
      client.onConnectionFailed(status);
      return;
    }
    client.signedIn = true;
    client.accountInfo = signInCoordinator.signInResult.getAccount();
    client.grantedScopes = signInCoordinator.signInResult.grantedScopes;
    client.serverAuthCode = signInCoordinator.signInResult.serverAuthCode;
    client.finishConnect();
  }
}
