// Stand-in for the crash reporter's provider memoizer (obfuscated ft).
package unnamed;

class ft extends Checks {
    static <T> T a(T provider) {
        return memoize(provider);
    }
}
