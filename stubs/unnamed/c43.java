// Stand-in for the ads SDK's obfuscated c43.
package unnamed;

class c43 {}
