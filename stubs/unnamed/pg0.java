// Stand-in for the ads SDK's obfuscated pg0.
package unnamed;

class pg0 {}
