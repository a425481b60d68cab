// Stand-in for the ads SDK's obfuscated cr1.
package unnamed;

class cr1 {}
