// Stand-in for the ads SDK's obfuscated h61.
package unnamed;

class h61 {}
