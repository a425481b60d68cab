// Stand-in for the ads SDK's obfuscated c71.
package unnamed;

class c71 {}
