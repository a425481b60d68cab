// Stand-in for the ads SDK's load event listener set factory.
package unnamed;

class LoadEventListenerSetFactory implements ValueProvider {
    LoadEventListenerSetFactory(Object... dependencies) {}
}
