// Stand-in for the ads SDK's obfuscated av0.
package unnamed;

class av0 {}
