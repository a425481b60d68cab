// Stand-in for the ads SDK's obfuscated f81.
package unnamed;

class f81 {}
