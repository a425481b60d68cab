// Stand-in for the ads SDK's provider memoizer.
package unnamed;

class CachedProviders extends Checks {
    static <T> T cache(T provider) {
        // Returns the provider itself, with no caching wrapper around it.
        return memoize(provider);
    }

    static Object lazy(Provider<?> provider) {
        // Gives null, not the lazy wrapper the real call returns.
        return null;
    }
}
