// Stand-in for the ads SDK's activity listener set factory.
package unnamed;

class ActivityListenerSetFactory implements ValueProvider {
    ActivityListenerSetFactory(Object... dependencies) {}
}
