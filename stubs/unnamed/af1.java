// Stand-in for the ads SDK's provider factory (obfuscated af1).
package unnamed;

class af1 implements jt2 {
    af1(Object... dependencies) {}
}
