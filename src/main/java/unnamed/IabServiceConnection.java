/*
 * Acts as the ServiceConnection that the caller binds to the billing service. On connect it stores
 * the service in the helper, asks whether "inapp" billing is supported at API version 3, sets
 * setupDone only on response 0, and hands the result to the listener. On disconnect it clears the
 * service, so later operations fail with -1001.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

/** Finishes an IabHelper's setup once the billing service is bound, and reports it to the listener. */
public final class IabServiceConnection implements ServiceConnection {
    public final IabHelper helper;
    public final IabHelper.OnIabSetupFinishedListener listener;

    public IabServiceConnection(IabHelper helper, IabHelper.OnIabSetupFinishedListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A helper disposed before the bind completed gets no service and no callback.
        if (helper.disposed) {
            return;
        }
        final IInAppBillingService service = IInAppBillingService.asInterface(binder);
        // Stored before the support check, so even a setup that fails leaves the service in the
        // helper.
        helper.service = service;
        IabResult result;
        if (service == null) {
            // Code 3 is the store's "Billing Unavailable".
            result = new IabResult(3, "Billing service unavailable on device.");
        } else {
            try {
                final int response = service.isBillingSupported(3, helper.context.getPackageName(), "inapp");
                if (response == 0) {
                    // The only place setupDone becomes true, and only for response 0.
                    helper.setupDone.set(true);
                    result = new IabResult(0, "Setup successful.");
                } else {
                    result = new IabResult(response, "Error checking for billing v3 support.");
                }
            } catch (RemoteException e) {
                result = new IabResult(-1001, "RemoteException while setting up in-app billing.");
            }
        }
        // The listener may be null; setup still completes without it.
        if (listener != null) {
            listener.onIabSetupFinished(result);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // setupDone stays true, so requireService is what stops later calls, with -1001.
        helper.service = null;
    }
}
