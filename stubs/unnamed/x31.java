// Stand-in for the ads SDK's obfuscated x31.
package unnamed;

class x31 {}
