// Stand-in for the ads SDK's provider factory (obfuscated p61).
package unnamed;

class p61 implements jt2 {
    p61(Object... dependencies) {}
}
