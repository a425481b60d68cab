// Stand-in for the crash reporter's runnable wrapper.
package unnamed;

class RunnableWrapper implements Runnable {
    final Runnable runnable;

    RunnableWrapper(Runnable runnable, int priority) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
