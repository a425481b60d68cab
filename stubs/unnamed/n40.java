// Stand-in for the ads SDK's obfuscated n40.
package unnamed;

class n40 {}
