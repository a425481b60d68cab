// Stand-in for the ads SDK's session tracker factory.
package unnamed;

class SessionTrackerFactory implements ValueProvider {
    SessionTrackerFactory(Object... dependencies) {}
}
