// Stand-in for the ads SDK's listener executors.
package unnamed;

class ListenerExecutors {
    static java.util.concurrent.Executor main, background;
}
