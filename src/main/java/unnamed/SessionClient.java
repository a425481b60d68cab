/*
 * Delegates each s83 call to an xt1 manager that the constructor builds from an fu1 combining the
 * installation id, context, executor-backed settings and session provider.
 */
package unnamed;

import android.content.Context;

public final class SessionClient extends s83 {

  public final xt1 sessionManager;

  public SessionClient(
      Context context,
      ds0 installationId,
      a62 sessionProvider,
      ta1 scheduledExecutorService,
      p83 experiments) {
    zt1 settings = new zt1(scheduledExecutorService);
    settings.b.a(experiments);
    fu1 provider =
        new fu1(installationId, context, settings, sessionProvider);
    sessionManager = new xt1(provider, sessionProvider.d);
  }

  @Override
  public synchronized String getSessionToken() {
    return sessionManager.c();
  }

  /**
   * The single-argument send uses event type 1 and, unlike the other methods, is not synchronized.
   */
  @Override
  public void send(s73 firebaseEvent) {
    sessionManager.a(firebaseEvent, 1);
  }

  @Override
  public synchronized String getSessionId() {
    return sessionManager.a();
  }

  @Override
  public synchronized boolean isSessionActive() {
    return sessionManager.b();
  }

  @Override
  public synchronized void send(s73 firebaseEvent, int eventType) {
    sessionManager.a(firebaseEvent, eventType);
  }
}
