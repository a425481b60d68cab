// Stand-in for the ads SDK's provider factory (obfuscated v81).
package unnamed;

class v81 implements jt2 {
    v81(Object... dependencies) {}
}
