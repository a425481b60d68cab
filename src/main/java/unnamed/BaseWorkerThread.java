/*
 * Subclasses run their work loop in run() and call waitForConnection before network work. A
 * connectivity receiver reports changes through onConnectivityChanged, which wakes the waiting
 * worker. cancel, finish and isCancelled let another thread stop the loop, with cancel also
 * breaking a blocking wait.
 */
package unnamed;

import android.content.Context;

import com.obrorex.pickapic.receivers.ConnectivityChangeReceiver;

/**
 * A cancellable worker that pauses in {@link #waitForConnection()} while the network is down.
 */
public abstract class BaseWorkerThread extends Thread implements ConnectivityChangeReceiver.ConnectivityListener {
    public final String tag;
    public final Context context;
    /**
     * Guards changes to connected and the waits on it, so a change can't slip in between the check
     * and the wait.
     */
    public final Object connectivityLock = new Object();
    /**
     * How long a subclass waits between requests; only subclasses read it.
     */
    public long waitTimeout = Timings.workerWaitTimeout;
    /**
     * Volatile, so a stop set from another thread is seen on the worker's next check.
     */
    public volatile boolean stopped = false;
    /**
     * Starts true, so the worker does not block before the first connectivity report arrives.
     */
    public volatile boolean connected = true;

    public BaseWorkerThread(String name, Context context) {
        super(name);
        this.tag = name;
        this.context = context;
    }

    public boolean isCancelled() {
        return stopped || isInterrupted();
    }

    /**
     * The interrupt breaks a sleep or a wait at once, including the one in waitForConnection.
     */
    public void cancel() {
        stopped = true;
        interrupt();
    }

    /** Marks the worker as done; it takes no more requests. */
    public void finish() {
        // Unlike cancel there is no interrupt, so a wait or request already under way runs to its
        // end.
        stopped = true;
    }

    /** Waits while there is no connection, until it comes back or the worker is cancelled. */
    public void waitForConnection() {
        synchronized (connectivityLock) {
            // A loop and not a single wait, so a wakeup that leaves the network still down waits
            // again.
            while (!connected && !isCancelled()) {
                try {
                    connectivityLock.wait();
                } catch (InterruptedException e) {
                    // Catching InterruptedException clears the interrupt flag; setting it again
                    // makes isCancelled true, so the loop ends instead of waiting forever.
                    interrupt();
                }
            }
        }
    }

    @Override
    public void onConnectivityChanged(boolean connected) {
        synchronized (connectivityLock) {
            this.connected = connected;
            // notifyAll wakes the worker so it rechecks connected; with no worker waiting it does
            // nothing.
            connectivityLock.notifyAll();
        }
    }
}
