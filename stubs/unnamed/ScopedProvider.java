// Stand-in for the ads SDK's scoped provider.
package unnamed;

class ScopedProvider extends Checks {
    static <T> T wrap(T provider) {
        return memoize(provider);
    }
}
