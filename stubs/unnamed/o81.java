// Stand-in for the ads SDK's obfuscated o81.
package unnamed;

class o81 {}
