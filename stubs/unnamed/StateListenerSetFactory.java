// Stand-in for the ads SDK's state listener set factory.
package unnamed;

class StateListenerSetFactory implements ValueProvider {
    StateListenerSetFactory(Object... dependencies) {}
}
