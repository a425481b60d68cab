// Stand-in for the ads SDK's obfuscated zr1.
package unnamed;

class zr1 {
    zr1(Object... dependencies) {}
}
