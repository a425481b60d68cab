// Stand-in for the ads SDK's obfuscated k61.
package unnamed;

class k61 {}
