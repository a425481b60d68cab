// Stand-in for the ads SDK's provider factory (obfuscated dv0).
package unnamed;

class dv0 {
    static jt2 a(Object... dependencies) {
        return null;
    }
}
