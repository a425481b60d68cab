// Stand-in for the ads SDK's provider factory (obfuscated o11).
package unnamed;

class o11 {
    static jt2 a(Object... dependencies) {
        return null;
    }
}
