// Stand-in for the ads SDK's provider factory (obfuscated x81).
package unnamed;

class x81 implements jt2 {
    x81(Object... dependencies) {}
}
