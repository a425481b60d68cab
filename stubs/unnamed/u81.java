// Stand-in for the ads SDK's obfuscated u81.
package unnamed;

class u81 {}
