// Stand-in for the ads SDK's ad load emitter.
package unnamed;

class AdLoadEmitter {}
