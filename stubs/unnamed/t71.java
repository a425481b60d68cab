// Stand-in for the ads SDK's provider factory (obfuscated t71).
package unnamed;

class t71 implements jt2 {
    t71(Object... dependencies) {}
}
