// Stand-in for the ads SDK's shared executors.
package unnamed;

class SharedExecutors {
    static java.util.concurrent.Executor uiExecutor;
}
