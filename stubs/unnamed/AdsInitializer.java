// Stand-in for the ads SDK's initializer: writes the app id to logcat.
package unnamed;

import android.content.Context;
import android.util.Log;

public class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appId, Object settings) {
        Log.i("Ads", "initialized " + appId);
    }
}
