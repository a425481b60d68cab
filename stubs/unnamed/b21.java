// Stand-in for the ads SDK's obfuscated b21.
package unnamed;

class b21 {}
