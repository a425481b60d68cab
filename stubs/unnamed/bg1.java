// Stand-in for the ads SDK's provider factory (obfuscated bg1).
package unnamed;

class bg1 {
    static jt2 a(Object... dependencies) {
        return null;
    }
}
