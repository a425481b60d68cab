// Stand-in for the ads SDK's visibility listener set factory.
package unnamed;

class VisibilityListenerSetFactory implements ValueProvider {
    VisibilityListenerSetFactory(Object... dependencies) {}
}
