// Stand-in for the ads SDK's provider factory (obfuscated x71).
package unnamed;

class x71 implements jt2 {
    x71(Object... dependencies) {}
}
