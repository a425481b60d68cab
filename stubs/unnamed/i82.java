// Stand-in for the ads SDK's provider factory holder (obfuscated i82).
package unnamed;

class i82 {
    static jt2 a;
}
