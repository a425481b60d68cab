// Stand-in for the ads SDK's provider factory (obfuscated fr1).
package unnamed;

class fr1 implements jt2 {
    fr1(Object... dependencies) {}
}
