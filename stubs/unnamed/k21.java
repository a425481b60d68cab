// Stand-in for the ads SDK's provider factory (obfuscated k21).
package unnamed;

class k21 implements jt2 {
    k21(Object... dependencies) {}
}
