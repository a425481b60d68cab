/*
 * Robolectric tests of the ads-off purchase on the main screen against BillingServiceStandIn. Each
 * test starts CountingMainActivity, pumps the main looper until the inventory refresh is done,
 * then drives the purchase flow through onActivityResult or a broadcast. They check the response
 * codes that reach the purchase listener, the ad flag and the button; ads stay on throughout,
 * because no purchase here passes the signature check.
 */
package com.obrorex.pickapic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.obrorex.pickapic.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BillingServiceStandIn;
import unnamed.IabHelper;
import unnamed.IabPurchase;
import unnamed.IabResult;

/** The ads-off purchase against the billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Purchase JSON for the disable_advertisements sku, sent with a signature that the tests
     * expect to fail the check.
     */
    private static final String PURCHASE = "{\"orderId\":\"GPA.1\",\"packageName\":\"com.obrorex.pickapic\","
            + "\"productId\":\"disable_advertisements\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"t\"}";

    private CountingMainActivity activity;
    private final List<IabResult> results = new ArrayList<>();
    private final List<IabPurchase> purchases = new ArrayList<>();

    @Before
    public void setUp() {
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // adsEnabled is static and shared across tests, so each test starts with ads on.
        PickAPicApplication.adsEnabled.set(true);

        // Installed here, before any test calls start.
        StartProgram.installBillingStandIn(app);
    }

    @After
    public void tearDown() {
        // Clears the owned purchase a test may report, so the next test starts with none.
        BillingServiceStandIn.reportOwnedForTest(null, null);
    }

    /** The main screen, counting the inventory refreshes that finish. */
    public static class CountingMainActivity extends MainActivity {
        int refreshes;

        @Override
        public void onQueryInventoryFinished(IabResult result, unnamed.IabInventory inventory) {
            // Each finished refresh bumps the count that waitForRefresh polls.
            refreshes++;
            super.onQueryInventoryFinished(result, inventory);
        }
    }

    /** Starts the main screen and waits until billing setup and the inventory refresh are done. */
    private void start() throws InterruptedException {
        activity = Robolectric.setupActivity(CountingMainActivity.class);
        waitForRefresh(1);
    }

    private void waitForRefresh(int count) throws InterruptedException {
        // Up to 300 rounds of 10 ms, about 3 seconds: idle runs work posted to the main thread,
        // such as posted callbacks, and the sleep gives the query thread time.
        for (int i = 0; i < 300 && activity.refreshes < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, activity.refreshes);
        // The activity is expected to clear its refresher once the refresh is done.
        assertNull(activity.inventoryRefresher);
    }

    /** Clicks the button, then records what reaches the purchase listener (and still hands it on). */
    private void clickAndRecord() {
        activity.binding.disableAdsButton.performClick();
        // The click must leave the helper holding the app's listener, which the wrapper below
        // forwards to.
        final IabHelper.OnIabPurchaseFinishedListener appListener = activity.iabHelper.purchaseListener;
        assertNotNull(appListener);
        activity.iabHelper.purchaseListener = (result, purchase) -> {
            results.add(result);
            purchases.add(purchase);
            appListener.onIabPurchaseFinished(result, purchase);
        };
    }

    private static Intent response(int code) {
        // A result intent carrying only a RESPONSE_CODE extra; tests add the purchase data as
        // needed.
        return new Intent().putExtra("RESPONSE_CODE", code);
    }

    @Test
    public void setupWithTheStandInEnablesTheButtonAndTheUnpaidInventoryKeepsAdsOn() throws Exception {
        start();
        assertTrue(activity.binding.disableAdsButton.isEnabled());
        assertTrue(PickAPicApplication.adsEnabled.get());

        // The purchases-updated broadcast refreshes the inventory again.
        activity.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        // A second finished refresh, with ads still on since nothing is owned.
        waitForRefresh(2);
        assertTrue(PickAPicApplication.adsEnabled.get());
    }

    @Test
    public void cancelledPurchaseKeepsAdsOn() throws Exception {
        start();
        clickAndRecord();
        final org.robolectric.shadows.ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // 472 is the request code the purchase flow launches with and that onActivityResult
        // answers below.
        assertEquals(472, request.requestCode);
        assertNotNull(activity.purchaseLauncher);

        // A cancelled result, here with code 1, reaches the listener as -1005 and clears the
        // launcher, leaving the button enabled.
        activity.onActivityResult(472, Activity.RESULT_CANCELED, response(1));
        assertEquals(-1005, results.get(0).response);
        assertNull(activity.purchaseLauncher);
        assertTrue(PickAPicApplication.adsEnabled.get());
        assertTrue(activity.binding.disableAdsButton.isEnabled());
    }

    @Test
    public void everyResultPathReachesTheListener() throws Exception {
        start();
        clickAndRecord();
        // Results traced in order: no data gives -1002, valid JSON with a failing signature -1003,
        // broken JSON -1002, code 0 without purchase data -1008, code 7 passes through as 7, and
        // the unknown result code 12345 gives -1006.
        activity.onActivityResult(472, Activity.RESULT_OK, null);
        activity.onActivityResult(472, Activity.RESULT_OK, response(0)
                .putExtra("INAPP_PURCHASE_DATA", PURCHASE).putExtra("INAPP_DATA_SIGNATURE", "Zm9yZ2Vk"));
        activity.onActivityResult(472, Activity.RESULT_OK, response(0).putExtra("INAPP_PURCHASE_DATA", "{not json")
                .putExtra("INAPP_DATA_SIGNATURE", "Zm9yZ2Vk"));
        activity.onActivityResult(472, Activity.RESULT_OK, response(0));
        activity.onActivityResult(472, Activity.RESULT_OK, response(7));
        activity.onActivityResult(472, 12345, response(6));
        // Another request code is not the purchase's and adds nothing, so seven calls leave six
        // results.
        activity.onActivityResult(1, Activity.RESULT_OK, response(0));

        final int[] codes = new int[results.size()];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = results.get(i).response;
        }
        org.junit.Assert.assertArrayEquals(new int[]{-1002, -1003, -1002, -1008, 7, -1006}, codes);
        // A purchase that fails the signature check still reaches the listener, but turns nothing off.
        assertEquals("disable_advertisements", purchases.get(1).sku);
        assertTrue(PickAPicApplication.adsEnabled.get());
    }

    @Test
    public void ownedItemThatFailsTheSignatureCheckLeavesAdsOn() throws Exception {
        // Reported before start, so the first inventory refresh already lists the item as owned.
        BillingServiceStandIn.reportOwnedForTest(PURCHASE, "Zm9yZ2Vk");
        start();
        assertTrue(PickAPicApplication.adsEnabled.get());
        assertTrue(activity.binding.disableAdsButton.isEnabled());
    }
}
