// Stand-in for the ads SDK's provider factory (obfuscated sv0).
package unnamed;

class sv0 implements jt2 {
    sv0(Object... dependencies) {}
}
