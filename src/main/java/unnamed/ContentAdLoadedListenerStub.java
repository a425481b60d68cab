/*
 * Binder stub for a content-ad-loaded callback. asInterface turns an IBinder into a
 * ContentAdLoadedCallback, and dispatchTransaction unpacks an incoming call and invokes
 * onContentAdLoaded, which subclasses implement.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class ContentAdLoadedListenerStub extends TransactionStub implements ContentAdLoadedCallback {
    public ContentAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    public static ContentAdLoadedCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local object for the listener descriptor, and
        // that object is used directly; otherwise a proxy is built over the remote binder.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        if (iInterface instanceof ContentAdLoadedCallback) {
            return (ContentAdLoadedCallback)iInterface;
        }
        return new ContentAdLoadedCallbackProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled; any other code returns false without reading the
        // parcel.
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        ContentAdHandle contentAd;
        // A null binder in the parcel becomes a null ad. Otherwise the native-content-ad binder is
        // used directly when it is local and wrapped in a ContentAdHandleProxy when it is not.
        if (binder == null) {
            contentAd = null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
            contentAd = iInterface instanceof ContentAdHandle ? (ContentAdHandle)iInterface : new ContentAdHandleProxy(binder);
        }
        this.onContentAdLoaded(contentAd);
        // Success is written to the reply only after the callback has returned.
        reply.writeNoException();
        return true;
    }
}
