// Stand-in for the ads SDK's obfuscated f21.
package unnamed;

class f21 {}
