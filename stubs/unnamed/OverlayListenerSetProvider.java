// Stand-in for the ads SDK's overlay listener set provider.
package unnamed;

class OverlayListenerSetProvider implements ValueProvider {
    OverlayListenerSetProvider(Object... dependencies) {}
}
