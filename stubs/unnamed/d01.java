// Stand-in for the ads SDK's provider factory (obfuscated d01).
package unnamed;

class d01 implements jt2 {
    d01(Object... dependencies) {}
}
