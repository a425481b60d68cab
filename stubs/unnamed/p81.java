// Stand-in for the ads SDK's module (obfuscated p81).
package unnamed;

class p81 {}
