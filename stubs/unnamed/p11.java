// Stand-in for the ads SDK's module (obfuscated p11).
package unnamed;

class p11 {}
