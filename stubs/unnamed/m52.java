// Stand-in for the ads SDK's obfuscated m52.
package unnamed;

class m52 {}
