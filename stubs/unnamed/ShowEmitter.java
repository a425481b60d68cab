// Stand-in for the ads SDK's show emitter.
package unnamed;

class ShowEmitter {}
