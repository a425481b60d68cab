// Stand-in for the ads SDK's provider factory (obfuscated b81).
package unnamed;

class b81 implements jt2 {
    b81(Object... dependencies) {}
}
