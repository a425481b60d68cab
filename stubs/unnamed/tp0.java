// Stand-in for the ads SDK's obfuscated tp0.
package unnamed;

class tp0 {}
