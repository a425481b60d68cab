// Stand-in for play services' connection result.
package unnamed;

class ConnectionStatus {
    /**
     * Always false here, where the real result reports success from its status code.
     */
    boolean isSuccess() {
        return false;
    }

    boolean hasResolution() {
        return false;
    }
}
