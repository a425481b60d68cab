// Stand-in for the ads SDK's web content loader.
package unnamed;

class WebContentLoader {
    void attach(AdWebView webView, boolean attached) {}

    AdResponseData loadHtml(AdWebView webView, String baseUrl, String html) {
        return null;
    }
}
