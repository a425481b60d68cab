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
}
