// Stand-in for the crash reporter's session source (obfuscated a62).
package unnamed;

class a62 {
    Object d;
}
