// Stand-in for the crash reporter's feature supplier (obfuscated qt3).
package unnamed;

class qt3 {}
