// Stand-in for the ads SDK's provider factory (obfuscated pv0).
package unnamed;

class pv0 implements jt2 {
    pv0(Object... dependencies) {}
}
