// Stand-in for the ads SDK's policy factory.
package unnamed;

class PolicyFactory {
    static Provider create(Object... dependencies) {
        return null;
    }
}
