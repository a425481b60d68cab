// Stand-in for the ads SDK's provider memoizer.
package unnamed;

class Providers {
    static <T> Provider<T> memoize(Provider<T> provider) {
        return provider;
    }
}
