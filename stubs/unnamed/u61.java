// Stand-in for the ads SDK's provider factory (obfuscated u61).
package unnamed;

class u61 implements jt2 {
    u61(Object... dependencies) {}
}
