// Stand-in for the ads SDK's obfuscated m80.
package unnamed;

class m80 {}
