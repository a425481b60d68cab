// Stand-in for the ads SDK's ad configuration.
package unnamed;

class AdConfiguration {
    Object adapterOptions;
    String adapterResponse;
    Object adapterParams;
    boolean deferLoad;
    Object webViewSettings;
    HtmlSource htmlSource;

    static class HtmlSource {
        String baseUrl;
        String html;
    }
}
