// Stand-in for the ads SDK's module (obfuscated j01).
package unnamed;

class j01 {}
