/*
 * Setup runs through IabServiceConnection, which stores the bound service and sets setupDone once
 * the store confirms billing support. launchPurchaseFlow and queryInventory first check that the
 * helper is not disposed, is set up and still has a service, and throw IabException otherwise. A
 * purchase is asynchronous: flagStartAsync marks it as running, and while that flag is set no
 * second async operation can start and dispose throws, so disposeWhenFinished defers disposal
 * until flagEndAsync. Results use the store's codes 0 to 8 and the helper's own negative codes
 * from -1001 down, both described by getResponseDesc.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * In-app billing (API version 3) over the store's billing service. The service is bound by the
 * caller through serviceConnection; only "inapp" items are handled. Every purchase read from the
 * store must pass SignatureVerifier.verifyPurchase against signatureBase64.
 */
public class IabHelper {
    /**
     * The tag for the helper's own log lines, also passed to logError.
     */
    public static final String TAG = "IabHelper";

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, IabInventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, IabPurchase purchase);
    }

    /**
     * Thrown when the helper cannot run an operation. Unchecked, because the state checks are also
     * called outside any try block (MainActivity.onActivityResult and onStart).
     */
    public static class IabException extends RuntimeException {
        public static final long serialVersionUID = 1L;

        public final IabResult result;

        /**
         * The code goes into result, while the exception's own message stays the same text.
         */
        public IabException(int response, String message) {
            super(message);
            this.result = new IabResult(response, message);
        }
    }

    /**
     * Indexed by the store's response code: 0 gives "OK", 7 gives "Item Already Owned", 8 gives
     * "Item not owned".
     */
    private static final String[] RESPONSE_DESCS = ("OK/User Canceled/Unknown/Billing Unavailable/"
            + "Item unavailable/Developer Error/Error/Item Already Owned/Item not owned").split("/");
    /**
     * Indexed by -1001 − code: -1001 gives "Remote exception during initialization", -1002 gives
     * "Bad response received", -1008 gives "Unknown error". Its 11 entries cover -1001 to -1011.
     */
    private static final String[] HELPER_DESCS = ("Remote exception during initialization/"
            + "Bad response received/Purchase signature verification failed/Send intent failed/"
            + "User cancelled/Unknown purchase response/Missing token/Unknown error/"
            + "Subscriptions not available/Invalid consumption attempt/"
            + "Subscription updates not available").split("/");

    public final Context context;
    public final String signatureBase64;
    /**
     * Atomic, because the connection callback sets it and other threads read it.
     */
    public final AtomicBoolean setupDone = new AtomicBoolean(false);
    /**
     * Left for the caller to set and bind; dispose unbinds it and clears it.
     */
    public IabServiceConnection serviceConnection;
    /**
     * Written by the connection callbacks and read by operations on other threads, hence volatile.
     */
    public volatile IInAppBillingService service;

    /** Set by launchPurchaseFlow for the result that MainActivity.onActivityResult delivers. */
    public int requestCode;
    /**
     * Set only to "inapp", together with requestCode and purchaseListener, just before the
     * purchase screen starts.
     */
    public String purchasingItemType;
    public OnIabPurchaseFinishedListener purchaseListener;

    /**
     * Read without a lock by IabServiceConnection, so volatile.
     */
    public volatile boolean disposed;
    /**
     * This flag and the two below are touched only inside synchronized methods, so the helper's
     * monitor guards them.
     */
    private boolean disposeAfterAsync;
    private boolean asyncInProgress;
    private String asyncOperation = "";

    public IabHelper(Context context, String base64Key) {
        // Keeps the application context, so the helper doesn't hold on to whatever activity
        // created it.
        this.context = context.getApplicationContext();
        this.signatureBase64 = base64Key;
    }

    public static void logError(String tag, String msg) {
        // Puts a fixed prefix before each message, so billing errors can be searched in the log.
        Log.e(tag, "In-app billing error: " + msg);
    }

    public static String getResponseDesc(int code) {
        // Codes 0 to 8 come from the first table; for example -1004 falls to the second range and
        // gives "Send intent failed".
        if (code >= 0 && code < RESPONSE_DESCS.length) {
            return RESPONSE_DESCS[code];
        }
        // -1001 − 11 = -1012, so this range is -1011 up to -1001; anything else, such as 9 or
        // -1000, is "Unknown".
        if (code <= -1001 && code > -1001 - HELPER_DESCS.length) {
            return HELPER_DESCS[-1001 - code];
        }
        return "Unknown";
    }

    public void checkNotDisposed() {
        if (disposed) {
            // -1008 is described as "Unknown error" by getResponseDesc.
            throw new IabException(-1008, "IabHelper was disposed of, so it cannot be used.");
        }
    }

    public void checkSetupDone(String operation) {
        // setupDone is true only after isBillingSupported returned 0, so a failed or unfinished
        // setup ends here.
        if (!setupDone.get()) {
            logError(TAG, "Illegal state for operation (" + operation + "): IAB helper is not set up.");
            throw new IabException(-1008, "IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    public synchronized void flagStartAsync(String operation) {
        // A second call before flagEndAsync throws and leaves the first operation's name in place.
        if (asyncInProgress) {
            throw new IabException(-1008, "Can't start async operation (" + operation
                    + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
        asyncInProgress = true;
    }

    /** Ends the running async operation, if any, and runs a disposal that was waiting for it. */
    public synchronized void flagEndAsync() {
        asyncOperation = "";
        asyncInProgress = false;
        // Runs inside the same lock after asyncInProgress has been cleared, so the deferred
        // dispose cannot throw.
        if (disposeAfterAsync) {
            dispose();
        }
    }

    /** Unbinds the service and makes the helper unusable. Throws while an async operation runs. */
    public synchronized void dispose() {
        // Throws rather than wait, because the running operation's result still needs the listener
        // and the service.
        if (asyncInProgress) {
            throw new IabException(-1008, "Can't dispose because an async operation ("
                    + asyncOperation + ") is in progress.");
        }
        disposeAfterAsync = false;
        // Cleared before the unbind, so checkSetupDone fails for any call made from here on.
        setupDone.set(false);
        if (serviceConnection != null) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                // The connection was never bound (no billing service on the device).
            }
        }
        // Set after the unbind attempt, whether it succeeded or not, so a disposed helper is never
        // used again.
        disposed = true;
        serviceConnection = null;
        service = null;
        // Dropping the listener means a purchase result that arrives after disposal has no one to
        // report to.
        purchaseListener = null;
    }

    /** Disposes now, or as soon as the running async operation ends. */
    public synchronized void disposeWhenFinished() {
        // The flag is read by flagEndAsync, which disposes when the running operation ends.
        if (asyncInProgress) {
            disposeAfterAsync = true;
        } else if (!disposed) {
            dispose();
        }
    }

    private IInAppBillingService requireService() {
        // Read once into a local, so a disconnect that nulls the field after this check can't make
        // the call below fail halfway.
        final IInAppBillingService billing = service;
        if (billing == null) {
            throw new IabException(-1001, "Billing service is not connected.");
        }
        return billing;
    }

    /**
     * Starts the store's purchase screen for an "inapp" sku. The result comes back to the
     * activity's onActivityResult with requestCode; a failure to start is reported to the
     * listener right away.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
            OnIabPurchaseFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        final IInAppBillingService billing = requireService();
        flagStartAsync("launchPurchaseFlow");
        IabResult failure;
        try {
            // 3 is the billing API version, the same one setup checked.
            final Bundle buyIntentBundle = billing.getBuyIntent(3, context.getPackageName(), sku, "inapp", "");
            final int response = getResponseCode(buyIntentBundle);
            // The intent is read only for response 0; a 0 without BUY_INTENT also falls to the
            // failure path below.
            final PendingIntent pendingIntent = response == 0 ? buyIntentBundle.getParcelable("BUY_INTENT") : null;
            if (pendingIntent != null) {
                // Stored before the screen starts, so they are in place when the result arrives
                // later on the activity.
                this.requestCode = requestCode;
                purchasingItemType = "inapp";
                purchaseListener = listener;
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode,
                        new Intent(), 0, 0, 0);
                return;
            }
            logError(TAG, "Unable to buy item, Error response: " + getResponseDesc(response));
            // A success code that came with no intent counts as a bad response, -1002.
            failure = new IabResult(response == 0 ? -1002 : response, "Unable to buy item");
        } catch (IntentSender.SendIntentException e) {
            logError(TAG, "SendIntentException while launching purchase flow for sku " + sku);
            failure = new IabResult(-1004, "Failed to send intent.");
        } catch (RemoteException e) {
            logError(TAG, "RemoteException while launching purchase flow for sku " + sku);
            failure = new IabResult(-1001, "Remote exception while starting purchase flow");
        }
        // The flag is cleared before the listener runs, so the listener may start another
        // operation right away.
        flagEndAsync();
        if (listener != null) {
            listener.onIabPurchaseFinished(failure, null);
        }
    }

    /**
     * Reads the owned "inapp" purchases and, if asked, the details of the owned skus and of
     * moreItemSkus. Blocks on the service. Subscriptions are not supported, so moreSubsSkus is
     * ignored.
     */
    public IabInventory queryInventory(boolean querySkuDetails, List<String> moreItemSkus,
            List<String> moreSubsSkus) {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        final IInAppBillingService billing = requireService();
        try {
            final IabInventory inventory = new IabInventory();
            // Owned items come first, so querySkuDetails can add their skus to the details query.
            int response = queryPurchases(billing, inventory);
            if (response != 0) {
                throw new IabException(response, "Error refreshing inventory (querying owned items).");
            }
            if (querySkuDetails) {
                response = querySkuDetails(billing, inventory, moreItemSkus);
                if (response != 0) {
                    throw new IabException(response, "Error refreshing inventory (querying prices of items).");
                }
            }
            return inventory;
        } catch (RemoteException e) {
            throw new IabException(-1001, "Remote exception while refreshing inventory.");
        } catch (JSONException e) {
            throw new IabException(-1002, "Error parsing JSON response while refreshing inventory.");
        }
    }

    /** Adds each owned purchase whose signature verifies; the others are logged and left out. */
    private int queryPurchases(IInAppBillingService billing, IabInventory inventory)
            throws RemoteException, JSONException {
        final Bundle owned = billing.getPurchases(3, context.getPackageName(), "inapp", null);
        final int response = getResponseCode(owned);
        if (response != 0) {
            return response;
        }
        final ArrayList<String> dataList = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        final ArrayList<String> signatureList = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST") == null || dataList == null
                || signatureList == null) {
            logError(TAG, "Bundle returned from getPurchases() doesn't contain required fields.");
            return -1002;
        }
        for (int i = 0; i < dataList.size(); i++) {
            final String purchaseData = dataList.get(i);
            final String signature = signatureList.get(i);
            // Checked against signatureBase64, the key given to the constructor.
            if (SignatureVerifier.verifyPurchase(signatureBase64, purchaseData, signature)) {
                final IabPurchase purchase = new IabPurchase("inapp", purchaseData, signature);
                // Keyed by sku, so two purchases of the same sku keep only the later one.
                inventory.purchaseMap.put(purchase.sku, purchase);
            } else {
                logError(TAG, "Purchase signature verification FAILED, purchase not added: " + purchaseData);
            }
        }
        return 0;
    }

    /** Queries the details of the owned skus plus moreItemSkus, in one call. */
    private int querySkuDetails(IInAppBillingService billing, IabInventory inventory, List<String> moreItemSkus)
            throws RemoteException, JSONException {
        final ArrayList<String> skus = new ArrayList<>(inventory.purchaseMap.keySet());
        if (moreItemSkus != null) {
            for (String sku : moreItemSkus) {
                if (sku != null && !skus.contains(sku)) {
                    skus.add(sku);
                }
            }
        }
        final Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", skus);
        final Bundle details = billing.getSkuDetails(3, context.getPackageName(), "inapp", query);
        // A null bundle gives a null list; getResponseCode(null) then gives -1002.
        final ArrayList<String> detailsList = details != null ? details.getStringArrayList("DETAILS_LIST") : null;
        if (detailsList == null) {
            final int response = getResponseCode(details);
            // A bundle with no details list but a 0 code is still a failure, -1002.
            return response != 0 ? response : -1002;
        }
        for (String json : detailsList) {
            // Each json entry becomes one SkuDetails, stored by its sku, so a later entry for the
            // same sku replaces an earlier one.
            final SkuDetails skuDetails = new SkuDetails("inapp", json);
            inventory.skuMap.put(skuDetails.sku, skuDetails);
        }
        return 0;
    }

    /** RESPONSE_CODE of a service bundle: missing counts as 0, Integer or Long, anything else -1002. */
    private static int getResponseCode(Bundle bundle) {
        if (bundle == null) {
            return -1002;
        }
        // A missing RESPONSE_CODE counts as success, 0.
        final Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        } else if (code instanceof Integer) {
            return (Integer) code;
        } else if (code instanceof Long) {
            // A Long code is cut down to int; codes in the store's range keep their value.
            return (int) ((Long) code).longValue();
        }
        logError(TAG, "Unexpected type for bundle response code: " + code.getClass().getName());
        return -1002;
    }
}
