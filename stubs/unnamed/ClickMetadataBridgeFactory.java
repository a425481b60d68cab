// Stand-in for the ads SDK's click metadata bridge factory.
package unnamed;

class ClickMetadataBridgeFactory implements ValueProvider {
    ClickMetadataBridgeFactory(Object... dependencies) {}
}
