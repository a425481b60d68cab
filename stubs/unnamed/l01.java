// Stand-in for the ads SDK's provider factory (obfuscated l01).
package unnamed;

class l01 implements jt2 {
    l01(Object... dependencies) {}
}
