// Stand-in for the ads SDK's listener bound to its executor.
package unnamed;

class BoundListener<T> extends ExecutorBound<T> {
    BoundListener(T listener, java.util.concurrent.Executor executor) {
        super(listener, executor);
    }
}
