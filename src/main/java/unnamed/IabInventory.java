/*
 * Stores the results of IabHelper.queryInventory in two HashMaps, filled by its queryPurchases and
 * querySkuDetails.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Owned purchases and queried sku details, both keyed by sku. */
public final class IabInventory {
    public final Map<String, IabPurchase> purchaseMap = new HashMap<>();
    public final Map<String, SkuDetails> skuMap = new HashMap<>();
}
