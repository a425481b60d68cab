// Stand-in for the ads SDK's ad web view.
package unnamed;

interface AdWebView extends HasView {
    void applySettings(Object settings);
}
