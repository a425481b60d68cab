// Stand-in for the ads SDK's position listener provider.
package unnamed;

class PositionListenerProvider implements ValueProvider {
    PositionListenerProvider(Object... dependencies) {}
}
