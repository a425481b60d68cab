// Stand-in for the ads SDK's content dismiss listener factory.
package unnamed;

class ContentDismissListenerFactory implements ValueProvider {
    ContentDismissListenerFactory(Object... dependencies) {}
}
