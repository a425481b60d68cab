// Stand-in for the ads SDK's native ad component implementation.
package unnamed;

class NativeAdComponentImpl {
    InstanceProvider<WebContentLoader> webViewLoaderProvider;
}
