// Stand-in for the ads SDK's obfuscated s11.
package unnamed;

class s11 {}
