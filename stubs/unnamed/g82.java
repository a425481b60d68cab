// Stand-in for the ads SDK's provider factory holder (obfuscated g82).
package unnamed;

class g82 {
    static jt2 a;
}
