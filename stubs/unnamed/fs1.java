// Stand-in for the ads SDK's obfuscated fs1.
package unnamed;

class fs1 {
    fs1(Object... dependencies) {}
}
