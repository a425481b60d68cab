// Stand-in for play services' service supervisor.
package unnamed;

class ServiceSupervisor {
    static class ClientConfig {
        int options;

        android.content.Intent getBindTarget() {
            return null;
        }
    }
}
