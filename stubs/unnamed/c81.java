// Stand-in for the ads SDK's provider factory (obfuscated c81).
package unnamed;

class c81 implements jt2 {
    c81(Object... dependencies) {}
}
