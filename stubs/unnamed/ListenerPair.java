// Stand-in for the ads SDK's listener bound to its executor.
package unnamed;

class ListenerPair<T> extends ExecutorBound<T> {
    ListenerPair(T listener, java.util.concurrent.Executor executor) {
        super(listener, executor);
    }
}
