// Stand-in for the ads SDK's provider factory holder (obfuscated nf1).
package unnamed;

class nf1 {
    static jt2 a;
}
