// Stand-in for the ads SDK's null-safe equality check.
package unnamed;

class Equality {
    static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
