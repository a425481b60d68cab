// Stand-in for the ads SDK's provider factory (obfuscated ig1).
package unnamed;

class ig1 implements jt2 {
    ig1(Object... dependencies) {}
}
