// Stand-in for the ads SDK's obfuscated i41.
package unnamed;

class i41 {}
