// Stand-in for the ads SDK's ad unit handler.
package unnamed;

class AdUnitHandler {
    AdUnitHandler(Object... dependencies) {}
}
