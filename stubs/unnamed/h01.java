// Stand-in for the ads SDK's module (obfuscated h01).
package unnamed;

class h01 {}
