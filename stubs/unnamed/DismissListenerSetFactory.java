// Stand-in for the ads SDK's dismiss listener set factory.
package unnamed;

class DismissListenerSetFactory implements ValueProvider {
    DismissListenerSetFactory(Object... dependencies) {}
}
