// Stand-in for the ads SDK's provider factory (obfuscated x01).
package unnamed;

class x01 implements jt2 {
    x01(Object... dependencies) {}
}
