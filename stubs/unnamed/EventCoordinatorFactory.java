// Stand-in for the ads SDK's event coordinator factory.
package unnamed;

class EventCoordinatorFactory {
    static ValueProvider create(Object... dependencies) {
        return null;
    }
}
