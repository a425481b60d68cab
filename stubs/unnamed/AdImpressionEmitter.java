// Stand-in for the ads SDK's ad impression emitter.
package unnamed;

class AdImpressionEmitter {}
