// Stand-in for the ads SDK's obfuscated o21.
package unnamed;

class o21 {}
