// Stand-in for the ads SDK's playback events.
package unnamed;

class PlaybackEvents {
    interface Listener {}
}
