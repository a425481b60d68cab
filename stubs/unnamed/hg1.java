// Stand-in for the ads SDK's module (obfuscated hg1).
package unnamed;

class hg1 {}
