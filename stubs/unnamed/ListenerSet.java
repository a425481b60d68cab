// Stand-in for the ads SDK's listener set.
package unnamed;

class ListenerSet<T> {
    ListenerSet(java.util.Set<ExecutorBound<T>> listeners) {}

    void addListener(T listener, java.util.concurrent.Executor executor) {}

    static ListenerSet of(ExecutorBound<?> listener) {
        return null;
    }

    void notifyListeners(java.util.function.Consumer<T> call) {}
}
