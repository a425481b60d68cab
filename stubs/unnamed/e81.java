// Stand-in for the ads SDK's provider factory (obfuscated e81).
package unnamed;

class e81 implements jt2 {
    e81(Object... dependencies) {}
}
