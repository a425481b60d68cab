// Stand-in for the ads SDK's provider factory (obfuscated v71).
package unnamed;

class v71 implements jt2 {
    v71(Object... dependencies) {}
}
