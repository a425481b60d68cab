// Stand-in for the crash reporter's and ads SDK's null checks (obfuscated ft).
package unnamed;

class ft extends Checks {
    static <T> T a(T value) {
        return checkNotNull(value);
    }

    static <T> T a(T value, String message) {
        return checkNotNull(value, message);
    }
}
