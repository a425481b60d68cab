// Stand-in for the ads SDK's provider factory (obfuscated b71).
package unnamed;

class b71 implements jt2 {
    b71(Object... dependencies) {}
}
