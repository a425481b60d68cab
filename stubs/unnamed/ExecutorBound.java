// Stand-in for the ads SDK's listener bound to its executor.
package unnamed;

class ExecutorBound<T> {
    ExecutorBound(T listener, java.util.concurrent.Executor executor) {}
}
