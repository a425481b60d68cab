// Stand-in for the ads SDK's module (obfuscated ez0).
package unnamed;

class ez0 {}
