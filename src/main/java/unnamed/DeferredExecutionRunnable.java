/*
 * Runnable that, when run, hands the target's perform() call to the target's own executor instead
 * of running it on the caller's thread.
 */
package unnamed;

public final class DeferredExecutionRunnable implements Runnable {
  public final DeferredTask target;

  @Override
  public final void run() {
    DeferredTask target = this.target;
    target.executor.execute(() -> target.perform());
  }

  public DeferredExecutionRunnable(DeferredTask deferredTask) {
    this.target = deferredTask;
  }
}
