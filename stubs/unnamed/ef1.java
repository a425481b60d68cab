// Stand-in for the ads SDK's module (obfuscated ef1).
package unnamed;

class ef1 extends q71 {}
