// Stand-in for the ads SDK's provider factory (obfuscated gz0).
package unnamed;

class gz0 {
    static Object a(ez0 module) {
        return null;
    }
}
