// Stand-in for the ads SDK's obfuscated ny0.
package unnamed;

class ny0 {
    ny0(Object... dependencies) {}
}
