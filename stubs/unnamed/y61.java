// Stand-in for the ads SDK's obfuscated y61.
package unnamed;

class y61 {}
