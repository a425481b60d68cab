// Stand-in for the ads SDK's obfuscated h21.
package unnamed;

class h21 {}
