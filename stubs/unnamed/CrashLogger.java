// Stand-in for the crash reporter: writes its log lines and exceptions to logcat.
package unnamed;

import android.util.Log;

public class CrashLogger {
    private static CrashLogger instance;

    public final Core core = new Core();
    public final Core logger = core;

    public static synchronized void initialize() {
        if (instance == null) {
            instance = new CrashLogger();
        }
    }

    public static void checkInitialized() {
        initialize();
    }

    public static CrashLogger getInstance() {
        initialize();
        return instance;
    }

    public static void log(int priority, String tag, String message) {
        getInstance().core.log(priority, tag, message);
    }

    /**
     * Only writes to logcat, where the real reporter records the exception for its crash reports.
     */
    public static void logException(Throwable error) {
        Log.e("CrashLogger", String.valueOf(error), error);
    }

    public static class Core {
        public void log(int priority, String tag, String message) {
            Log.println(priority, tag, String.valueOf(message));
        }
    }
}
