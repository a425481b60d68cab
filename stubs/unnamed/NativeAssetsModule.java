// Stand-in for the ads SDK's native assets module.
package unnamed;

class NativeAssetsModule {
    NativeAssetsModule(NativeAdAssets assets) {}
}
