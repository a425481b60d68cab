// Stand-in for the ads SDK's database factory.
package unnamed;

class DatabaseFactory {
    static Provider create(Object... dependencies) {
        return null;
    }
}
