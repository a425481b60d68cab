// Stand-in for the ads SDK's ad event emitter.
package unnamed;

class AdEventEmitter {}
