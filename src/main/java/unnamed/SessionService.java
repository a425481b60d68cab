/*
 * Binder interface for a session service: look up a session by name, take cancel, detach, error,
 * info, named-event, payload and progress callbacks, and destroy the service.
 */
package unnamed;

import android.os.IInterface;

public interface SessionService extends IInterface {
    void destroy();

    SessionHandle findSession(String name);

    void onCancel(SessionHandle session);

    void onDetachSession(SessionHandle session);

    void onError(SessionHandle session);

    void onInfo(SessionHandle session);

    void onNamedEvent(String event, SessionHandle session);

    void onPayload(SessionPayload payload);

    void onProgress(SessionHandle session, int progressCode);
}
