// Stand-in for the ads SDK's provider factory (obfuscated iv0).
package unnamed;

class iv0 implements jt2 {
    iv0(Object... dependencies) {}
}
