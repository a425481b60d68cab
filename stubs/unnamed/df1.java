// Stand-in for the ads SDK's obfuscated df1.
package unnamed;

class df1 {
    df1(Object... dependencies) {}
}
