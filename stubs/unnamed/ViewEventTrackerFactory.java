// Stand-in for the ads SDK's view event tracker factory.
package unnamed;

class ViewEventTrackerFactory {
    static ValueProvider create(Object... dependencies) {
        return null;
    }
}
