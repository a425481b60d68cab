// Stand-in for the ads SDK's provider factory (obfuscated v61).
package unnamed;

class v61 implements jt2 {
    v61(Object... dependencies) {}
}
