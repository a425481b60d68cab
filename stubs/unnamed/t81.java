// Stand-in for the ads SDK's provider factory (obfuscated t81).
package unnamed;

class t81 implements jt2 {
    t81(Object... dependencies) {}
}
