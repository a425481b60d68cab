// Stand-in for the ads SDK's native ad view module.
package unnamed;

class NativeAdViewModule {
    NativeAdViewModule(android.content.Context context, SdkVersionInfo versionInfo, SettableValue holder, AdConfiguration configuration, AdWebView webView, Object unused) {}
}
