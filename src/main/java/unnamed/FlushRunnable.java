/*
 * Runnable that flushes the cache reached through its owner's host each time it runs, on whatever
 * thread calls run().
 */
package unnamed;

public final class FlushRunnable implements Runnable {

  public final CacheFlusher owner;

  @Override
  public final void run() {
      owner.host.cache.flush();
  }

  public FlushRunnable(CacheFlusher cacheFlusherFactory) {
    this.owner = cacheFlusherFactory;
  }
}
