// Stand-in for the ads SDK's obfuscated s31.
package unnamed;

class s31 {}
