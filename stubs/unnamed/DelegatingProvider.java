// Stand-in for the dependency-injection runtime's delegate factory.
package unnamed;

class DelegatingProvider<T> implements ValueProvider<T> {
    /**
     * Stores nothing, where the real method links the delegate for later calls.
     */
    static <T> void setDelegate(Provider<T> delegating, Provider<T> delegate) {}
}
