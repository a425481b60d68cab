// Stand-in for the ads SDK's listener bound to its executor (obfuscated o61).
package unnamed;

class o61<T> extends ExecutorBound<T> {
    o61(T listener, java.util.concurrent.Executor executor) {
        super(listener, executor);
    }
}
