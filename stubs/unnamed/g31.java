// Stand-in for the ads SDK's obfuscated g31.
package unnamed;

class g31 {}
