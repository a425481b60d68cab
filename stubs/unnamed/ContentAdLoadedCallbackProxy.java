// Stand-in for the ads SDK's remote content ad loaded listener.
package unnamed;

class ContentAdLoadedCallbackProxy implements ContentAdLoadedCallback {
    ContentAdLoadedCallbackProxy(android.os.IBinder binder) {}

    @Override
    public void onContentAdLoaded(ContentAdHandle ad) {}
}
