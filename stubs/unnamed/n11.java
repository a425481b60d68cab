// Stand-in for the ads SDK's obfuscated n11.
package unnamed;

class n11 {
    n11(Object... dependencies) {}
}
