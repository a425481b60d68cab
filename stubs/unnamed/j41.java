// Stand-in for the ads SDK's provider factory (obfuscated j41).
package unnamed;

class j41 implements jt2 {
    j41(Object... dependencies) {}
}
