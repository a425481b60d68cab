// Stand-in for the ads SDK's obfuscated mv0.
package unnamed;

class mv0 {}
