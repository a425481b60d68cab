// Stand-in for the ads SDK's provider factory (obfuscated n41).
package unnamed;

class n41 implements jt2 {
    n41(Object... dependencies) {}
}
