// Stand-in for the ads SDK's native ad assets.
package unnamed;

class NativeAdAssets {
    static NativeAdAssets from(RtbNativeAd ad) {
        return null;
    }

    int getFormatId() {
        return 0;
    }
}
