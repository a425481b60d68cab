// Stand-in for the ads SDK's provider memoizer (obfuscated at2).
package unnamed;

class at2 extends Checks {
    static <T> T a(T provider) {
        return memoize(provider);
    }
}
