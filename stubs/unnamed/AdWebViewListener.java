// Stand-in for the ads SDK's ad web view load listener.
package unnamed;

class AdWebViewListener {
    AdWebViewListener(AdWebView webView) {}
}
