// Stand-in for the ads SDK's deferred task.
package unnamed;

class DeferredTask {
    java.util.concurrent.Executor executor;

    void perform() {}
}
