/*
 * Loads and builds native ads through an RTB adapter. requestAd starts the load on the adapter
 * with a callback bound to this loader. buildAd then turns whatever native ad adListener holds
 * into a component and returns that component's ad, so adListener must be set before buildAd runs.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RtbAdLoader implements AdapterRenderer {
    public final Context context;
    public final RtbNativeAdFactory adLoader;
    public RtbNativeAd adListener;
    
    public RtbAdLoader(Context context, RtbNativeAdFactory adLoader) {
        this.context = context;
        this.adLoader = adLoader;
    }
    
    @Override
    public final void requestAd(AdRequestInfo requestInfo, AdConfiguration adRequest, AdapterBinding loadParams) throws AdLoadException {
        // The adapter gets its options before loadNativeAd, and a RemoteException from either call
        // is rethrown as an AdLoadException.
        try {
            ((RtbAdapter) loadParams.adapter).setAdapterOptions(adRequest.adapterOptions);
            
            ((RtbAdapter) loadParams.adapter).loadNativeAd(
                        adRequest.adapterResponse,
                        adRequest.adapterParams.toString(),
                        requestInfo.request.params.adRequestData,
                        new WrappedObject(context),
                        new RtbNativeCallback(this, loadParams, null),
                        (AdEventSink) loadParams.listener);
        } catch (RemoteException e) {
            throw new AdLoadException(e);
        }
    }
    
    @Override
    public final Object buildAd(AdRequestInfo requestInfo, AdConfiguration adRequest, AdapterBinding loadParams) throws AdBuildException {
        // Format id 6 must be among the requested formats, else the error code is 1; then the ad's
        // own format id must be among them too, else the code is 0. Example: requested ids {6}
        // with an ad of format 6 pass both checks.
        if (!requestInfo.request.params.formatIds.contains(Integer.toString(6))) {
            throw new AdBuildException("Unified must be used for RTB.", 1);
        }
        NativeAdAssets assets = NativeAdAssets.from(adListener);
        if (!requestInfo.request.params.formatIds.contains(Integer.toString(assets.getFormatId()))) {
            throw new AdBuildException("No corresponding native ad listener", 0);
        }
        AdLoadContext loadContext = new AdLoadContext(requestInfo, adRequest, loadParams.adapterName);
        NativeAssetsModule assetsModule = new NativeAssetsModule(assets);
        NativeListenersModule listenersModule = new NativeListenersModule(null, null, adListener);
        RtbNativeAdComponent component = adLoader.create(loadContext, assetsModule, listenersModule);
        ((AdListenerProxy) loadParams.listener).setAdListener((AdEventSink) component.getEventSink());
        return component.getNativeAd();
    }
    
}
