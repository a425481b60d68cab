// Stand-in for the ads SDK's source load listener factory.
package unnamed;

class SourceLoadListenerFactory implements ValueProvider {
    SourceLoadListenerFactory(Object... dependencies) {}
}
