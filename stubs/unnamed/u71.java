// Stand-in for the ads SDK's provider factory (obfuscated u71).
package unnamed;

class u71 implements jt2 {
    u71(Object... dependencies) {}
}
