// Stand-in for the ads SDK's obfuscated a21.
package unnamed;

class a21 {}
