// Stand-in for the ads SDK's obfuscated bf1.
package unnamed;

class bf1 {}
