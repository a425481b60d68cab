// Stand-in for the ads SDK's helper provider.
package unnamed;

class ImplProvider implements Supplier {
    ImplProvider(ImplFactory factory) {}
}
