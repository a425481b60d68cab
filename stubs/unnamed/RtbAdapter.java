// Stand-in for the ads SDK's RTB adapter.
package unnamed;

interface RtbAdapter {
    void setAdapterOptions(Object options) throws android.os.RemoteException;

    void loadNativeAd(String response, String params, Object requestData, WrappedObject context, RtbNativeCallback callback, AdEventSink listener) throws android.os.RemoteException;
}
