// Stand-in for the ads SDK's native ad module.
package unnamed;

class NativeAdModule {
    NativeAdModule(NativeAdViewModule viewModule, AdWebView webView) {}
}
