// Stand-in for the ads SDK's provider factory (obfuscated m01).
package unnamed;

class m01 implements jt2 {
    m01(Object... dependencies) {}
}
