// Stand-in for the ads SDK's RTB native ad component.
package unnamed;

interface RtbNativeAdComponent {
    Object getEventSink();

    Object getNativeAd();
}
