// Stand-in for the ads SDK's provider factory (obfuscated dz0).
package unnamed;

class dz0 implements jt2 {
    dz0(ez0 module) {}

    static Object a(ez0 module) {
        return null;
    }
}
