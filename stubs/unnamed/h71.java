// Stand-in for the ads SDK's provider factory (obfuscated h71).
package unnamed;

class h71 implements jt2 {
    h71(Object... dependencies) {}
}
