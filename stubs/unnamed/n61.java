// Stand-in for the ads SDK's obfuscated n61.
package unnamed;

class n61 {}
