// Stand-in for the ads SDK's provider factory (obfuscated z21).
package unnamed;

class z21 implements jt2 {
    z21(Object... dependencies) {}
}
