// Stand-in for the ads SDK's ad metadata emitter.
package unnamed;

class AdMetadataEmitter {}
