// Stand-in for the crash reporter's event (obfuscated s73).
package unnamed;

class s73 {}
