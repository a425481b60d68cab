/*
 * Parses one listing's JSON; only malformed JSON throws, while a missing field becomes an empty
 * string or 0, and a missing type falls back to itemType.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Store listing of one sku: its type, price in micros and currency. */
public final class SkuDetails {
    public final String sku;
    public final String type;
    public final long priceAmountMicros;
    public final String currencyCode;

    public SkuDetails(String itemType, String json) throws JSONException {
        final JSONObject details = new JSONObject(json);
        sku = details.optString("productId");
        type = details.optString("type", itemType);
        priceAmountMicros = details.optLong("price_amount_micros");
        currencyCode = details.optString("price_currency_code");
    }
}
