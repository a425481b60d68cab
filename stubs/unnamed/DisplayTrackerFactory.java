// Stand-in for the ads SDK's display tracker factory.
package unnamed;

class DisplayTrackerFactory implements ValueProvider {
    DisplayTrackerFactory(Object... dependencies) {}
}
