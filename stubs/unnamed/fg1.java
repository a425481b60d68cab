// Stand-in for the ads SDK's obfuscated fg1.
package unnamed;

class fg1 {}
