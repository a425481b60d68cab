// Stand-in for the ads SDK's content state listener factory.
package unnamed;

class ContentStateListenerFactory implements ValueProvider {
    ContentStateListenerFactory(Object... dependencies) {}
}
