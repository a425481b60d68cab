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
        final JSONObject o = new JSONObject(json);
        sku = o.optString("productId");
        type = o.optString("type", itemType);
        priceAmountMicros = o.optLong("price_amount_micros");
        currencyCode = o.optString("price_currency_code");
    }
}
