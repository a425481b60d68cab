// Stand-in for the ads SDK's native ad result function.
package unnamed;

class NativeAdResultFunction {
    NativeAdResultFunction(NativeAdLoaderConfig config, AdWebView webView, AdConfiguration configuration, NativeAdComponent component) {}
}
