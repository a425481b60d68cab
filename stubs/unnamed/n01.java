// Stand-in for the ads SDK's provider factory (obfuscated n01).
package unnamed;

class n01 implements jt2 {
    n01(Object... dependencies) {}
}
