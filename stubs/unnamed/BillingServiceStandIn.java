// Stand-in for the store's billing service: answers unpaid, one "inapp" sku, purchases are never completed.
package unnamed;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class BillingServiceStandIn extends Service implements IInAppBillingService {
    public static final String SKU = "disable_advertisements";

    /** The one purchase getPurchases lists; set only by reportOwnedForTest. */
    private static String ownedPurchaseJson;
    private static String ownedSignature;

    /**
     * For a test's own call only: getPurchases lists this purchase from now on (null clears it).
     * The app still checks its signature.
     */
    public static synchronized void reportOwnedForTest(String purchaseJson, String signature) {
        ownedPurchaseJson = purchaseJson;
        ownedSignature = signature;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder(this);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // apiVersion and packageName are never checked here, unlike the store's service, which
        // rejects unsupported API versions.
        return "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        final ArrayList<String> details = new ArrayList<>();
        final ArrayList<String> skus = skusBundle != null ? skusBundle.getStringArrayList("ITEM_ID_LIST") : null;
        // Only the one SKU is described, and its JSON lacks the "price", "title" and "description"
        // that the store's service sends. The 1990000 micros make 1.99 EUR.
        if ("inapp".equals(type) && skus != null && skus.contains(SKU)) {
            try {
                details.add(new JSONObject()
                        .put("productId", SKU)
                        .put("type", "inapp")
                        .put("price_amount_micros", 1990000L)
                        .put("price_currency_code", "EUR")
                        .toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        final Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 0);
        response.putStringArrayList("DETAILS_LIST", details);
        return response;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        final Bundle response = new Bundle();
        if (!SKU.equals(sku) || !"inapp".equals(type)) {
            response.putInt("RESPONSE_CODE", 4);
            return response;
        }
        // The store screen this starts is never completed here; its result is a cancel.
        final Intent purchase = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku);
        response.putInt("RESPONSE_CODE", 0);
        response.putParcelable("BUY_INTENT", PendingIntent.getActivity(this, 0, purchase, PendingIntent.FLAG_IMMUTABLE));
        return response;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        // continuationToken is ignored and no continuation token is returned, whereas the store's
        // service pages long purchase lists with one.
        final ArrayList<String> items = new ArrayList<>();
        final ArrayList<String> data = new ArrayList<>();
        final ArrayList<String> signatures = new ArrayList<>();
        synchronized (BillingServiceStandIn.class) {
            if ("inapp".equals(type) && ownedPurchaseJson != null) {
                String sku = SKU;
                try {
                    sku = new JSONObject(ownedPurchaseJson).optString("productId", SKU);
                } catch (JSONException e) {
                    // Listed as is; the app's own parsing judges it.
                }
                items.add(sku);
                data.add(ownedPurchaseJson);
                signatures.add(ownedSignature);
            }
        }
        final Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 0);
        response.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        response.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        response.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return response;
    }
}
