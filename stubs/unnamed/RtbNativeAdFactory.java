// Stand-in for the ads SDK's RTB native ad component factory.
package unnamed;

interface RtbNativeAdFactory {
    RtbNativeAdComponent create(AdLoadContext context, NativeAssetsModule assets, NativeListenersModule listeners);
}
