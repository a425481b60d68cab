// Stand-in for the ads SDK's obfuscated gk.
package unnamed;

class gk {}
