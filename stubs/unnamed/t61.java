// Stand-in for the ads SDK's obfuscated t61.
package unnamed;

class t61 {}
