// Stand-in for the ads SDK's provider factory (obfuscated u31).
package unnamed;

class u31 implements jt2 {
    u31(Object... dependencies) {}
}
