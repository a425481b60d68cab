// Stand-in for the ads SDK's provider factory (obfuscated a81).
package unnamed;

class a81 implements jt2 {
    a81(Object... dependencies) {}
}
