// Stand-in for the ads SDK's click metadata bridge.
package unnamed;

class ClickMetadataBridge {}
