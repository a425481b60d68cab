// Stand-in for the ads SDK's rewarded ad load callback.
package unnamed;

interface RewardedLoadCallback {
    void onLoaded();

    void onLoadFailed(String message);
}
