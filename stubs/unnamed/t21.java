// Stand-in for the ads SDK's provider factory (obfuscated t21).
package unnamed;

class t21 implements jt2 {
    t21(Object... dependencies) {}
}
