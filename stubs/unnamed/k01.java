// Stand-in for the ads SDK's provider factory (obfuscated k01).
package unnamed;

class k01 implements jt2 {
    k01(Object... dependencies) {}
}
