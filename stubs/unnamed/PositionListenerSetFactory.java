// Stand-in for the ads SDK's position listener set factory.
package unnamed;

class PositionListenerSetFactory implements ValueProvider {
    PositionListenerSetFactory(Object... dependencies) {}
}
