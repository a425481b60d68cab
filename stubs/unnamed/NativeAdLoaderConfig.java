// Stand-in for the ads SDK's native ad loader configuration.
package unnamed;

class NativeAdLoaderConfig {
    WebViewFactory webViewFactory;
    AdSettings adSettings;
    NativeAdComponentFactory componentFactory;
    android.content.Context context;
    SdkVersionInfo versionInfo;
    java.util.concurrent.Executor executor;

    interface WebViewFactory {
        AdWebView createWebView(Object adSize, boolean deferLoad);
    }
}
