// Stand-in for the ads SDK's ad event listener.
package unnamed;

public interface AdEventListener {
    default void onAdLoaded() {}

    default void onAdOpened() {}

    default void onAdClosed() {}

    default void onAdClicked() {}

    default void onAdLeftApp() {}

    default void onAdPaused() {}

    default void onAdProgress(int progress) {}

    default void onAdFailed(int errorCode) {}

    default void onAdDestroyed() {}

    default void onAdReady() {}

    default void onAdSaved(android.os.Bundle state) {}

    default void onAdCompleted() {}

    default void onAdStarted() {}

    default void onAdResumed() {}

    default void onAdMessage(String message) {}

    default void onAdError(AdError error) {}

    default void onAdEvent(String type, String data) {}

    default void onAdRequest(AdRequestInfo requestInfo, String data) {}

    default void onAdFormat(AdFormatEvent event) {}

    default void onAdFormatError(AdFormatError error) {}
}
