// Stand-in for the ads SDK's playback listener set factory.
package unnamed;

class PlaybackListenerSetFactory implements ValueProvider {
    PlaybackListenerSetFactory(Object... dependencies) {}
}
