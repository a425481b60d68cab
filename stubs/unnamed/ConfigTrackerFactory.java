// Stand-in for the ads SDK's config tracker factory.
package unnamed;

class ConfigTrackerFactory implements ValueProvider {
    ConfigTrackerFactory(Object... dependencies) {}
}
