// Stand-in for the ads SDK's app event emitter.
package unnamed;

class AppEventEmitter {}
