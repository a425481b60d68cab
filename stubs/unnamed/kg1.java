// Stand-in for the ads SDK's provider factory (obfuscated kg1).
package unnamed;

class kg1 implements jt2 {
    kg1(Object... dependencies) {}
}
