// Stand-in for the dependency-injection runtime's set factory.
package unnamed;

class SetProvider<T> implements ValueProvider<java.util.Set<T>> {
    /**
     * Drops both provider lists, unlike the runtime's set factory, which keeps them.
     */
    SetProvider(java.util.List<?> providers, java.util.List<?> collectionProviders, Object marker) {}

    static <T> ProviderListBuilder<T> builder(int providers, int collectionProviders) {
        return SetFactory.builder(providers, collectionProviders);
    }
}
