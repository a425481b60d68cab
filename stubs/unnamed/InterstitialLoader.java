// Stand-in for the ads SDK's interstitial ad: a load counts as loaded at once; show writes to logcat.
package unnamed;

import android.content.Context;
import android.util.Log;

public class InterstitialLoader {
    public String adUnitId;
    public AdEventListener adListener;
    public int loads;
    public int shows;

    public InterstitialLoader(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdEventListener listener) {
        this.adListener = listener;
    }

    /**
     * Calls onAdLoaded at once and never fails, unlike the real SDK, which loads asynchronously.
     */
    public void loadAd(AdLoadRequest request) {
        loads++;
        Log.i("Ads", "interstitial loaded: " + adUnitId);
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void show() {
        shows++;
        Log.i("Ads", "interstitial shown: " + adUnitId);
    }
}
