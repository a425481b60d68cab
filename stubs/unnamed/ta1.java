// Stand-in for the crash reporter's scheduled executor (obfuscated ta1).
package unnamed;

class ta1 {}
