// Stand-in for the ads SDK's provider factory (obfuscated r81).
package unnamed;

class r81 implements jt2 {
    r81(Object... dependencies) {}
}
