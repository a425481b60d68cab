// Stand-in for the ads SDK's provider factory (obfuscated d81).
package unnamed;

class d81 implements jt2 {
    d81(Object... dependencies) {}
}
