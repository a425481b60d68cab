/*
 * Receives remote rewarded-load callbacks and forwards them to the bound listener.
 */
package unnamed;

import android.os.Parcel;

public final class RtbRewardedCallbackStub extends BinderStub implements RewardedLoadCallback {
    public AdapterBinding<RtbAdapter, AdListenerProxy> adListener;
    
    public RtbRewardedCallbackStub(RtbRewardedAdLoader loader, AdapterBinding binding) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
        this.adListener = binding;
    }
    
    @Override
    public final void onLoaded() {
        this.adListener.listener.onAdLoaded();
    }
    
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 2 reports a load and code 3 a failure with a message read from data; other codes
        // return false and write no reply.
        switch (code) {
            case 2:
                onLoaded();
                break;
            case 3:
                onLoadFailed(data.readString());
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
    
    @Override
    public final void onLoadFailed(String message) {
        // A failure reaches the listener as onAdProgress(0), and the message is not passed on.
        this.adListener.listener.onAdProgress(0);
    }
}
