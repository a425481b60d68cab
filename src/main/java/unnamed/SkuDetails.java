package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Store listing of one sku: its type, localized price and texts. */
public final class SkuDetails {
    public final String sku;
    public final String type;
    public final String price;
    public final long priceAmountMicros;
    public final String currencyCode;
    public final String title;
    public final String description;

    public SkuDetails(String itemType, String json) throws JSONException {
        final JSONObject o = new JSONObject(json);
        sku = o.optString("productId");
        type = o.optString("type", itemType);
        price = o.optString("price");
        priceAmountMicros = o.optLong("price_amount_micros");
        currencyCode = o.optString("price_currency_code");
        title = o.optString("title");
        description = o.optString("description");
    }

    @Override
    public String toString() {
        return "SkuDetails:" + sku + " " + type + " " + price;
    }
}
