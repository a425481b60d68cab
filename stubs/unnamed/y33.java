// Stand-in for the ads SDK's obfuscated y33.
package unnamed;

class y33 {}
