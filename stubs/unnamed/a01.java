// Stand-in for the ads SDK's provider factory (obfuscated a01).
package unnamed;

class a01 implements jt2 {
    a01(Object... dependencies) {}
}
