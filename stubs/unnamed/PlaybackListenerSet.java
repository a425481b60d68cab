// Stand-in for the ads SDK's playback listener set.
package unnamed;

class PlaybackListenerSet {}
