// Stand-in for the ads SDK's set builder.
package unnamed;

class CompactSet {
    static CompactSetBuilder builder(int expectedSize) {
        return null;
    }
}
