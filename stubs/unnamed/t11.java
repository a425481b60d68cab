// Stand-in for the ads SDK's provider factory (obfuscated t11).
package unnamed;

class t11 implements jt2 {
    t11(Object... dependencies) {}
}
