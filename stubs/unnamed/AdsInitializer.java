// Stand-in for the ads SDK's initializer: records the app id and writes to logcat.
package unnamed;

import android.content.Context;
import android.util.Log;

public class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public String appId;

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appId, Object settings) {
        this.appId = appId;
        Log.i("Ads", "initialized " + appId);
    }
}
