// Stand-in for the ads SDK's layout load listener factory.
package unnamed;

class LayoutLoadListenerFactory implements ValueProvider {
    LayoutLoadListenerFactory(Object... dependencies) {}
}
