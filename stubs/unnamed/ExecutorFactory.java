// Stand-in for the ads SDK's listener executor factory.
package unnamed;

class ExecutorFactory {
    static ListenerExecutor provide() {
        return null;
    }
}
