// Stand-in for the ads SDK's obfuscated k73.
package unnamed;

class k73 {}
