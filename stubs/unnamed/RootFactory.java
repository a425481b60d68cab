// Stand-in for the ads SDK's root factory.
package unnamed;

class RootFactory {
    static Provider create(Object... dependencies) {
        return null;
    }
}
