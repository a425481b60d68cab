// Stand-in for the ads SDK's provider factory (obfuscated rv0).
package unnamed;

class rv0 implements jt2 {
    rv0(Object... dependencies) {}
}
