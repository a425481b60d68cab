// Stand-in for play services' service connection manager.
package unnamed;

class ServiceManager {
    Binder factory;
    android.content.Context context;
    android.os.Handler handler;
    long retryDelay;
    Object lock;

    static class Binder {
        boolean bind(android.content.Context context, android.content.Intent intent, android.content.ServiceConnection connection, int flags) {
            // Always returns false without binding, unlike the real binder, which asks Android to
            // bind.
            return false;
        }
    }
}
