// Stand-in for the ads SDK's obfuscated b61.
package unnamed;

class b61 {
    b61(Object... dependencies) {}
}
