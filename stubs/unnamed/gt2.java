// Stand-in for the ads SDK's set factory (obfuscated gt2).
package unnamed;

class gt2 {
    static it2 a(int providers, int setProviders) {
        return null;
    }
}
