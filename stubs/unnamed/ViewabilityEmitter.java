// Stand-in for the ads SDK's viewability emitter.
package unnamed;

class ViewabilityEmitter {}
