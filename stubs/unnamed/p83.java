// Stand-in for the crash reporter's experiments (obfuscated p83).
package unnamed;

class p83 {}
