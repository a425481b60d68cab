// Stand-in for the ads SDK's executors.
package unnamed;

class AdExecutors {
    static java.util.concurrent.Executor listenerExecutor;
}
