// Stand-in for the ads SDK's obfuscated m41.
package unnamed;

class m41 {}
