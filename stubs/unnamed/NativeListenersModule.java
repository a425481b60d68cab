// Stand-in for the ads SDK's native listeners module.
package unnamed;

class NativeListenersModule {
    NativeListenersModule(Object first, Object second, RtbNativeAd ad) {}
}
