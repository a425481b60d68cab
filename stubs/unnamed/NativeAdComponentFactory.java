// Stand-in for the ads SDK's native ad component factory.
package unnamed;

interface NativeAdComponentFactory {
    NativeAdComponent create(AdLoadContext context, NativeAdModule module);
}
