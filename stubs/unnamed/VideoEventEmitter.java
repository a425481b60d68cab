// Stand-in for the ads SDK's video event emitter.
package unnamed;

class VideoEventEmitter {}
