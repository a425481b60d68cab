// Stand-in for the ads SDK's content ad loaded listener.
package unnamed;

interface ContentAdLoadedCallback {
    void onContentAdLoaded(ContentAdHandle ad);
}
