// Stand-in for the ads SDK's obfuscated x21.
package unnamed;

class x21 {}
