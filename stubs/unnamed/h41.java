// Stand-in for the ads SDK's obfuscated h41.
package unnamed;

class h41 {}
