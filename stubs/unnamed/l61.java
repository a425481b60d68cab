// Stand-in for the ads SDK's provider factory (obfuscated l61).
package unnamed;

class l61 implements jt2 {
    l61(Object... dependencies) {}
}
