// Stand-in for the ads SDK's obfuscated yh1.
package unnamed;

class yh1 {}
