/*
 * Sends onInitialize to a set of executor-bound InitializeListeners at most once.
 */
package unnamed;

import java.util.Set;

public final class ListenerSetDispatcher extends ListenerSet<InitializeListener> {

    public boolean initialized;

    public ListenerSetDispatcher(final Set<ExecutorBound<InitializeListener>> set) {
        super(set);
        this.initialized = false;
        return;
    }

    /**
     * Synchronized so concurrent callers agree on the flag: the first call notifies and sets
     * initialized, and later calls do nothing.
     */
    public final synchronized void dispatchInitialize() {
        if(!this.initialized) {
            this.notifyListeners(InitializeListener::onInitialize);
            this.initialized = true;
        }
        return;
    }
}
