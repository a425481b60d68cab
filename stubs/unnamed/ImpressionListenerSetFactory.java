// Stand-in for the ads SDK's impression listener set factory.
package unnamed;

class ImpressionListenerSetFactory implements ValueProvider {
    ImpressionListenerSetFactory(Object... dependencies) {}
}
