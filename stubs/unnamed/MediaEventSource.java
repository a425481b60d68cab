// Stand-in for the ads SDK's media event source.
package unnamed;

class MediaEventSource {
    static void sendEvent(MediaEventSource source, String name, java.util.Map params) {}
}
