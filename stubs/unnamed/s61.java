// Stand-in for the ads SDK's obfuscated s61.
package unnamed;

class s61 {}
