// Stand-in for the ads SDK's publisher event emitter.
package unnamed;

class PublisherEventEmitter {}
