package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread. */
public final class Dispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Dispatcher() {}

    /** Posts the task to the main thread after the delay; the id only names it. */
    public static void runTask(String id, Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
