// Stand-in for the ads SDK's provider factory holder (obfuscated lf1).
package unnamed;

class lf1 {
    static jt2 a;
}
