// Stand-in for the ads SDK's ad overlay emitter.
package unnamed;

class AdOverlayEmitter {}
