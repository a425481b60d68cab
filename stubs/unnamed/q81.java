// Stand-in for the ads SDK's obfuscated q81.
package unnamed;

class q81 {}
