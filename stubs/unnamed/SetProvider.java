// Stand-in for the dependency-injection runtime's set factory.
package unnamed;

class SetProvider<T> {
    SetProvider(java.util.List<?> providers, java.util.List<?> collectionProviders, Object marker) {}
}
