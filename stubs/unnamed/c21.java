// Stand-in for the ads SDK's provider factory (obfuscated c21).
package unnamed;

class c21 implements jt2 {
    c21(Object... dependencies) {}
}
