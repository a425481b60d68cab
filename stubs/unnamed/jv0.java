// Stand-in for the ads SDK's obfuscated jv0.
package unnamed;

class jv0 {}
