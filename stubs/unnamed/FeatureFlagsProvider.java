// Stand-in for the ads SDK's feature flags provider.
package unnamed;

class FeatureFlagsProvider {
    static Object provide(Object source) {
        return null;
    }
}
