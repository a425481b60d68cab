// Stand-in for the ads SDK's obfuscated u52.
package unnamed;

class u52 {}
