// Stand-in for the ads SDK's injection provider (obfuscated jt2).
package unnamed;

interface jt2<T> extends Provider<T> {}
