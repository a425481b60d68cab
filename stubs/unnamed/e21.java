// Stand-in for the ads SDK's obfuscated e21.
package unnamed;

class e21 {}
