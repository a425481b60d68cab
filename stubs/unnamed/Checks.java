// Stand-in for the dependency-injection runtime's checks.
package unnamed;

class Checks {
    static <T> T checkNotNull(T value) {
        return checkNotNull(value, null);
    }

    static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    static <T> T notNull(T value, String message) {
        return checkNotNull(value, message);
    }

    /**
     * Returns the provider unwrapped, so no value is cached.
     */
    static <T> T memoize(T provider) {
        return provider;
    }
}
