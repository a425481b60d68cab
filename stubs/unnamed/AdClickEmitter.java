// Stand-in for the ads SDK's ad click emitter.
package unnamed;

class AdClickEmitter {}
