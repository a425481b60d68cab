// Stand-in for the ads SDK's provider factory (obfuscated g01).
package unnamed;

class g01 implements jt2 {
    g01(Object... dependencies) {}
}
