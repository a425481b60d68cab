// Stand-in for the ads SDK's obfuscated y21.
package unnamed;

class y21 {}
