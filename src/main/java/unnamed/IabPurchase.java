/*
 * Parses a purchase's sku out of the store's JSON and keeps the raw json and signature, so
 * IabHelper can check them with SignatureVerifier.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** One purchase as the store reports it; the original json and its signature are kept for checks. */
public final class IabPurchase {
    public final String itemType;
    public final String sku;
    public final String originalJson;
    public final String signature;

    /**
     * Invalid JSON throws JSONException, which queryInventory reports as -1002.
     */
    public IabPurchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        // optString gives "" when productId is missing, so such a purchase is stored under the ""
        // key.
        sku = new JSONObject(jsonPurchaseInfo).optString("productId");
    }

    @Override
    public String toString() {
        // Puts the whole raw json into the string, including everything the store sent with the
        // purchase.
        return "PurchaseInfo(type:" + itemType + "):" + originalJson;
    }
}
