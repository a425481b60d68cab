// Stand-in for the ads SDK's provider factory (obfuscated y71).
package unnamed;

class y71 implements jt2 {
    y71(Object... dependencies) {}
}
