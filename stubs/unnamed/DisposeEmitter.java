// Stand-in for the ads SDK's dispose emitter.
package unnamed;

class DisposeEmitter {}
