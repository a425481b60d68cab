// Stand-in for the ads SDK's web view holder factory.
package unnamed;

class WebViewHolderFactory implements InstanceFactory {
    WebViewHolderFactory(Object... dependencies) {}
}
