// Stand-in for the ads SDK's provider factory (obfuscated nv0).
package unnamed;

class nv0 {
    static jt2 a(Object... dependencies) {
        return null;
    }
}
