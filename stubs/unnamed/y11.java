// Stand-in for the ads SDK's provider factory (obfuscated y11).
package unnamed;

class y11 implements jt2 {
    y11(Object... dependencies) {}
}
