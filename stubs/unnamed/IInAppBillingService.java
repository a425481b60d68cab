// Stand-in for the store's in-app billing service interface (API version 3 calls), bound in-process without AIDL.
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public interface IInAppBillingService {
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException;

    /** The service held by a LocalBinder; null for any other binder. */
    static IInAppBillingService asInterface(IBinder binder) {
        // No proxy is made for a remote binder, as the generated AIDL stub would do.
        return binder instanceof LocalBinder ? ((LocalBinder) binder).service : null;
    }

    /** The stand-in's binder: holds the service object itself, no parcel marshalling. */
    class LocalBinder extends Binder {
        public final IInAppBillingService service;

        public LocalBinder(IInAppBillingService service) {
            this.service = service;
        }
    }
}
