// Stand-in for the ads SDK's set factory.
package unnamed;

class ProvidedSetFactory {
    static ProvidedSetBuilder builder(int individual, int collections) {
        return null;
    }
}
