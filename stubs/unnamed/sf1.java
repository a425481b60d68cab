// Stand-in for the ads SDK's obfuscated sf1.
package unnamed;

class sf1 {}
