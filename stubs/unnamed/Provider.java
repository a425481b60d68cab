// Stand-in for the dependency-injection runtime's provider.
package unnamed;

interface Provider<T> {
    /**
     * In this stub the default gives null, while in javax.inject get is abstract and every
     * implementation must supply it.
     */
    default T get() {
        return null;
    }
}
