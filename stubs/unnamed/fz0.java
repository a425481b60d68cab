// Stand-in for the ads SDK's provider factory (obfuscated fz0).
package unnamed;

class fz0 implements jt2 {
    fz0(ez0 module) {}

    static Object a(ez0 module) {
        return null;
    }
}
