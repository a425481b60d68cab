// Stand-in for the ads SDK's content overlay listeners provider.
package unnamed;

class ContentOverlayListenersProvider {
    static java.util.Set<Object> provide(ContentSource source, ListenerExecutor executor) {
        return null;
    }
}
