// Stand-in for the ads SDK's provider factory (obfuscated r71).
package unnamed;

class r71 implements jt2 {
    r71(Object... dependencies) {}
}
