// Stand-in for the ads SDK's RTB native ad callback.
package unnamed;

class RtbNativeCallback {
    RtbNativeCallback(RtbAdLoader loader, AdapterBinding binding, Object unused) {}
}
