// Stand-in for the ads SDK's provider factory (obfuscated f01).
package unnamed;

class f01 implements jt2 {
    f01(Object... dependencies) {}
}
