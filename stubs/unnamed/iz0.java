// Stand-in for the ads SDK's obfuscated iz0.
package unnamed;

class iz0 {}
