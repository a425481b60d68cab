// Stand-in for the ads SDK's obfuscated s81.
package unnamed;

class s81 {}
