// Stand-in for the analytics clients (the app's event client and the purchase logger): writes events to logcat.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;

public class AnalyticsTracker {
    public static final String TAG = "Analytics";
    /** Micros per currency unit. */
    public static final BigDecimal PRICE_DIVISOR = new BigDecimal(1000000);

    public final EventClient client = new EventClient();
    public final EventClient logger = new EventClient();

    public AnalyticsTracker(Context context) {
    }

    public void logEvent(String name, Bundle params) {
        client.logEvent(name, params);
    }

    public void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static class EventClient {
        public void logEvent(String name, Bundle params) {
            Log.i(TAG, name + " " + params);
        }
    }
}
