// Stand-in for the ads SDK's bridge metadata listener factory.
package unnamed;

class BridgeMetadataListenerFactory implements ValueProvider {
    BridgeMetadataListenerFactory(Object... dependencies) {}
}
