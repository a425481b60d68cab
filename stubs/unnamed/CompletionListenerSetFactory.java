// Stand-in for the ads SDK's completion listener set factory.
package unnamed;

class CompletionListenerSetFactory implements ValueProvider {
    CompletionListenerSetFactory(Object... dependencies) {}
}
