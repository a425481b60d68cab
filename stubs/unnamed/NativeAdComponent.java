// Stand-in for the ads SDK's native ad component.
package unnamed;

interface NativeAdComponent {
    ListenerSet getLoadEvents();
}
