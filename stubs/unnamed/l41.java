// Stand-in for the ads SDK's obfuscated l41.
package unnamed;

class l41 {}
