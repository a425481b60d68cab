// Stand-in for the ads SDK's dispatcher overlay listeners provider.
package unnamed;

class DispatcherOverlayListenersProvider implements ValueProvider {
    DispatcherOverlayListenersProvider(Object... dependencies) {}
}
