/*
 * Runs the start screen: it ties Play Games sign-in, in-app billing for the
 * "disable_advertisements" item, and the play button's enabled state to permissions and
 * connectivity. onStart builds and binds a billing helper and registers receivers. onStop
 * unregisters them, cancels pending retries, then disposes and nulls the helper, so each start
 * gets a fresh helper. Billing work runs through two Runnables, IabInventoryRefresher and
 * IabPurchaseLauncher, which hold weak references and repost themselves on RETRY_HANDLER when the
 * helper throws. Their activity fields double as in-progress flags that the finish callbacks
 * clear. Purchase results come back through onActivityResult, which parses the result intent and
 * reports to the helper's purchase listener.
 */
package com.obrorex.pickapic.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.example.games.basegameutils.BaseGameActivity;
import com.obrorex.pickapic.PickAPicApplication;
import com.obrorex.pickapic.R;
import com.obrorex.pickapic.iab.IabBroadcastReceiver;
import com.obrorex.pickapic.receivers.ConnectivityChangeReceiver;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import unnamed.ActivityGuard;
import unnamed.ActivityMainBinding;
import unnamed.AlertDialogCompat;
import unnamed.AnalyticsTracker;
import unnamed.CrashLogger;
import unnamed.GameSignInController;
import unnamed.Games;
import unnamed.GamesApiClientHandle;
import unnamed.GamesClient;
import unnamed.GamesExceptionHandler;
import unnamed.GamesPlayer;
import unnamed.IabHelper;
import unnamed.IabInventory;
import unnamed.IabPurchase;
import unnamed.IabResult;
import unnamed.IabServiceConnection;
import unnamed.InventoryQueryTask;
import unnamed.KeyCodec;
import unnamed.LoginTask;
import unnamed.MessageBuilder;
import unnamed.PermissionChecker;
import unnamed.SignatureVerifier;
import unnamed.SkuDetails;

/**
 * Renders the main application's screen and manages the interactions with the player. It also
 * supports Google Play Games to show achievements and leaderboards and to submit high scores.
 */
public class MainActivity extends BaseGameActivity
        implements ConnectivityChangeReceiver.ConnectivityListener,
        IabHelper.QueryInventoryFinishedListener, IabHelper.OnIabPurchaseFinishedListener,
        IabBroadcastReceiver.Listener {
    /**
     * Tag for the error logs written when the leaderboard or achievements screen cannot be opened
     * and when a score submission throws.
     */
    public static final String TAG = MainActivity.class.getSimpleName();
    /** Posts the billing retries, so that onStop can remove them. */
    public static final Handler RETRY_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Inflated in onCreate; every other method reaches the play button, the disable-ads button and
     * the high score text through it, so none of them may run before onCreate.
     */
    public ActivityMainBinding binding;
    /**
     * Created once in onCreate with this activity as listener, then registered for the
     * purchases-updated broadcast in each onStart and unregistered in each onStop, so
     * onBroadcastReceived fires only while the screen is started.
     */
    public IabBroadcastReceiver broadcastReceiver;

    /**
     * Shows the game helper's failure reason in a dialog with a single OK button; when no reason
     * was recorded, the failure passes without any dialog.
     */
    @Override
    public void onSignInFailed() {
        if (mHelper.signInFailureReason != null) {
            final String faultDialogTitle = getString(R.string.sign_in_failed);
            final String failureReason = mHelper.signInFailureReason.toString();

            new AlertDialog.Builder(this)
                    .setTitle(faultDialogTitle)
                    .setMessage(failureReason)
                    .setNeutralButton(android.R.string.ok, null)
                    .show();
        }
    }

    @Override
    public void onBroadcastReceived() {
        // Refreshes the inventory unless a refresh is already pending.
        if (inventoryRefresher == null) {
            // The refresher field serves as a pending flag that onQueryInventoryFinished and
            // onStop clear, so repeated broadcasts do not start another query while one is
            // outstanding.
            inventoryRefresher = new IabInventoryRefresher(iabHelper, this);
            inventoryRefresher.run();
        }
    }

    /**
     * Built in onStart, then disposed and set to null in onStop; outside that window it is null,
     * which is why onActivityResult and the callbacks read it into a local first.
     */
    public IabHelper iabHelper;
    /**
     * Non-null while a purchase launch is pending or retrying; startIabDisableAdvertisementFlow
     * will not start a second one, and onIabPurchaseFinished and onStop reset it.
     */
    public IabPurchaseLauncher purchaseLauncher;
    /**
     * Non-null while an inventory query is pending or retrying; onQueryInventoryFinished and
     * onStop reset it to null.
     */
    public IabInventoryRefresher inventoryRefresher;

    /**
     * The button is enabled only while ads are still on, so it greys out once the no-ads item is
     * owned.
     */
    public final void updateDisableAdsButton() {
        binding.disableAdsButton.setEnabled(PickAPicApplication.adsEnabled.get());
    }

    /**
     * Routes results by request code: 1337 and 1338 get the Play Games reconnect handling, 472 is
     * the no-ads purchase started by IabPurchaseLauncher, and every other code is ignored after
     * the base class has seen it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent responseData) {
        super.onActivityResult(requestCode, resultCode, responseData);

        if (requestCode == 1337 || requestCode == 1338) {
            // The Play Games screens report that the client has to reconnect.
            if (resultCode == 10001) {
                final GameSignInController signInController = getGameHelper();
                // Picks connect() or reconnect() from the client's current state.
                if (!signInController.apiClient.isConnected()) {
                    signInController.connect();
                } else {
                    signInController.apiClient.reconnect();
                }
            }

            // Play Games results never reach the billing handling below.
            return;
        }

        if (472 != requestCode) {
            return;
        }
        // Read once into a local; after onStop the field is null and the result is ignored.
        final IabHelper helper = iabHelper;
        if (null == helper) {
            return;
        }

        // Each path through the block below calls the purchase listener at most once (never when
        // it is null), except an unexpected response code type, which throws instead.
        boolean handled = false;
        // Passes when the helper's stored request code is also 472, the value
        // startIabDisableAdvertisementFlow hands to IabPurchaseLauncher.
        if (requestCode == helper.requestCode) {
            helper.checkNotDisposed();
            helper.checkSetupDone("handleActivityResult");
            helper.flagEndAsync();

            if (responseData == null) {
                IabHelper.logError("IabHelper", "Null data in IAB activity result.");
                final IabResult result = new IabResult(-1002, "Null data in IAB result");
                final IabHelper.OnIabPurchaseFinishedListener listener = helper.purchaseListener;
                if (listener != null) {
                    listener.onIabPurchaseFinished(result, null);
                }
            } else {
                // The response code may arrive as Integer or Long; a missing one is treated as 0,
                // meaning success, and any other type throws a RuntimeException instead of
                // notifying the listener.
                final Object responseCodeExtra = responseData.getExtras().get("RESPONSE_CODE");
                final int responseCode;
                if (responseCodeExtra == null) {
                    IabHelper.logError("IabHelper", "Intent with no response code, assuming OK (known issue)");
                    responseCode = 0;
                } else if (responseCodeExtra instanceof Integer) {
                    responseCode = (Integer) responseCodeExtra;
                } else if (responseCodeExtra instanceof Long) {
                    // A Long is narrowed with a plain cast, so only values within int range come
                    // through unchanged.
                    responseCode = (int) ((Long) responseCodeExtra).longValue();
                } else {
                    IabHelper.logError("IabHelper", "Unexpected type for intent response code.");
                    IabHelper.logError("IabHelper", responseCodeExtra.getClass().getName());
                    throw new RuntimeException(MessageBuilder.start("Unexpected type for intent response code: ")
                            .append(responseCodeExtra.getClass().getName()).toString());
                }

                final String purchaseData = responseData.getStringExtra("INAPP_PURCHASE_DATA");
                final String dataSignature = responseData.getStringExtra("INAPP_DATA_SIGNATURE");

                // Success needs both RESULT_OK and response code 0; RESULT_OK with another code,
                // RESULT_CANCELED, and any other result code each map to their own IabResult
                // below.
                if (resultCode == Activity.RESULT_OK && responseCode == 0) {
                    MessageBuilder.start("Extras: ").append(responseData.getExtras()).toString();
                    final String itemType = helper.purchasingItemType;
                    if (purchaseData != null && dataSignature != null) {
                        // purchase stays null if parsing throws, and verified stays false unless
                        // the signature matches, so the success callback after the try only fires
                        // for a parsed purchase with a valid signature.
                        IabPurchase purchase = null;
                        boolean verified = false;
                        try {
                            purchase = new IabPurchase(itemType, purchaseData, dataSignature);
                            final String sku = purchase.sku;
                            // A failed check still passes the parsed purchase to the listener,
                            // together with the -1003 error result.
                            if (SignatureVerifier.verifyPurchase(helper.signatureBase64, purchaseData, dataSignature)) {
                                verified = true;
                            } else {
                                IabHelper.logError("IabHelper",
                                        "Purchase signature verification FAILED for sku " + sku);
                                final IabResult result = new IabResult(-1003,
                                        "Signature verification failed for sku " + sku);
                                if (helper.purchaseListener != null) {
                                    helper.purchaseListener.onIabPurchaseFinished(result, purchase);
                                }
                            }
                        } catch (JSONException e) {
                            IabHelper.logError("IabHelper", "Failed to parse purchase data.");
                            final IabResult result = new IabResult(-1002, "Failed to parse purchase data.");
                            final IabHelper.OnIabPurchaseFinishedListener listener = helper.purchaseListener;
                            if (listener != null) {
                                listener.onIabPurchaseFinished(result, null);
                            }
                        }
                        // Success is reported once, outside the try, with result code 0 and the
                        // parsed purchase.
                        if (verified) {
                            final IabHelper.OnIabPurchaseFinishedListener listener = helper.purchaseListener;
                            if (listener != null) {
                                listener.onIabPurchaseFinished(new IabResult(0, "Success"), purchase);
                            }
                        }
                    } else {
                        // Reached when the result says success but the intent lacks the purchase
                        // data or its signature; the listener gets -1008 and no purchase.
                        IabHelper.logError("IabHelper", "BUG: either purchaseData or dataSignature is null.");
                        responseData.getExtras().toString();
                        final IabResult result = new IabResult(-1008,
                                "IAB returned null purchaseData or dataSignature");
                        final IabHelper.OnIabPurchaseFinishedListener listener = helper.purchaseListener;
                        if (listener != null) {
                            listener.onIabPurchaseFinished(result, null);
                        }
                    }
                } else if (resultCode == Activity.RESULT_OK) {
                    IabHelper.getResponseDesc(responseCode);
                    // RESULT_OK with a non-zero response code reports that response code itself,
                    // unlike the other failures here, which all use negative codes.
                    if (helper.purchaseListener != null) {
                        final IabResult result = new IabResult(responseCode, "Problem purchasing item.");
                        helper.purchaseListener.onIabPurchaseFinished(result, null);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    IabHelper.getResponseDesc(responseCode);
                    // A cancel is reported as -1005 whatever response code came back.
                    final IabResult result = new IabResult(-1005, "User canceled.");
                    final IabHelper.OnIabPurchaseFinishedListener listener = helper.purchaseListener;
                    if (listener != null) {
                        listener.onIabPurchaseFinished(result, null);
                    }
                } else {
                    // Any other activity result code is logged with the response description and
                    // reported as -1006.
                    IabHelper.logError("IabHelper",
                            MessageBuilder.start("Purchase failed. Result code: ").append(Integer.toString(resultCode))
                                    .append(". Response: ").append(IabHelper.getResponseDesc(responseCode)).toString());
                    final IabResult result = new IabResult(-1006, "Unknown purchase response.");
                    final IabHelper.OnIabPurchaseFinishedListener listener = helper.purchaseListener;
                    if (listener != null) {
                        listener.onIabPurchaseFinished(result, null);
                    }
                }
            }
            // Set on every path through the block, so the warning below fires only when the
            // helper's request code is not 472.
            handled = true;
        }
        if (!handled) {
            CrashLogger.log(Log.WARN, "MainActivity", "@onActivityResult: The request code indicates an in-app purchase but the IabHelper was unable to handle it.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflation and setContentView come first because every later callback reads its views
        // from binding.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        final Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawable(null);
        }

        final GameSignInController signInController = getGameHelper();
        // Automatic connect and sign-out on start are turned off, leaving sign-in to the button
        // handlers and to the reconnects in onActivityResult and onConnectivityChanged.
        signInController.connectOnStart = false;
        signInController.signOutOnStart = false;

        // Created here rather than in onStart, so the same receiver instance is registered and
        // unregistered across restarts.
        broadcastReceiver = new IabBroadcastReceiver(this);
    }

    /** Called when the user clicks the leader board button. */
    public void onLeaderBoardClicked(View v) {
        // A signed-out player starts sign-in instead of seeing the board.
        if (!isSignedIn()) {
            beginUserInitiatedSignIn();
        } else {
            try {
                final GamesApiClientHandle apiClient = getApiClient();
                final GamesClient gamesClient = Games.getGamesClient(apiClient);
                Intent leaderboardIntent = null;
                // A RemoteException goes to the games exception handler and leaves the intent null
                // before startActivityForResult; any exception from that launch is logged by the
                // outer catch.
                try {
                    leaderboardIntent = gamesClient.getService()
                            .getLeaderboardIntent("YOUR_LEADERBOARD_ID", -1, -1);
                } catch (RemoteException e) {
                    GamesExceptionHandler.handleRemoteException(e);
                }
                // Uses 1337 so that onActivityResult reconnects the client when this screen
                // returns 10001.
                startActivityForResult(leaderboardIntent, 1337);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
                CrashLogger.logException(e);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Handles only 193, the code onStart gives PermissionRequester for INTERNET; every other
        // request goes to the base class.
        if (193 == requestCode) {
            final boolean onlineButtonIsEnabled;
            // Only the first permission and result are read, since the request holds INTERNET
            // alone; an empty result array, as on an interrupted request, disables the play
            // button.
            if (grantResults.length > 0
                    && Manifest.permission.INTERNET.equals(permissions[0])
                    && PackageManager.PERMISSION_GRANTED == grantResults[0]) {
                onlineButtonIsEnabled = true;
            } else {
                onlineButtonIsEnabled = false;
            }
            // Unlike onStart, this looks only at the grant, so granting enables play even when
            // onStart found no connection.
            binding.playButton.setEnabled(onlineButtonIsEnabled);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** Called when the user clicks the achievements button. */
    public void onShowAchievementsClicked(View v) {
        if (!isSignedIn()) {
            beginUserInitiatedSignIn();
        } else {
            try {
                final GamesApiClientHandle apiClient = getApiClient();
                final GamesClient gamesClient = Games.getGamesClient(apiClient);
                Intent achievementsIntent = null;
                try {
                    achievementsIntent = gamesClient.getService().getAchievementsIntent();
                } catch (RemoteException e) {
                    GamesExceptionHandler.handleRemoteException(e);
                }
                // Same flow as the leaderboard button and the same 1337 code, so both screens
                // share the reconnect handling.
                startActivityForResult(achievementsIntent, 1337);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
                CrashLogger.logException(e);
            }
        }
    }

    /** Called when the player clicks the privacy policy link. */
    public void onShowPolicyClicked(View v) {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    @Override
    public void onStart() {
        super.onStart();

        /*
         * Here, we make an in-app billing available for the current session and setup the broadcast
         * receiver to keep us abreast of any purchases while we are running.
         *
         */
        if (null == iabHelper) {
            // The billing public key is kept split across KeyCodec.KEY_PARTS; the parts are joined
            // in order and the joined text is decoded into the key.
            final String[] keyParts = KeyCodec.KEY_PARTS;
            // The capacity is only a sizing hint of 64 characters per part; the builder grows if
            // the parts are longer.
            final StringBuilder encodedKey = new StringBuilder(keyParts.length * 64);
            for (String keyPart : keyParts) {
                encodedKey.append(keyPart);
            }
            String iabPublicKey;
            try {
                iabPublicKey = KeyCodec.decode(encodedKey.toString());
            } catch (Exception e) {
                // If decoding throws, the error is logged and the Base64 encoding of the joined
                // text is used as the key, so billing setup still goes ahead.
                CrashLogger.log(Log.ERROR, "CRYPTO", e.getMessage());
                CrashLogger.logException(e);
                iabPublicKey = Base64.encodeToString(encodedKey.toString().getBytes(), Base64.DEFAULT);
            }

            final IabHelper helper = new IabHelper(this, iabPublicKey);
            // Stored before the bind, so the setup listener and the refresher it starts see this
            // helper through the field.
            iabHelper = helper;
            // On success the listener enables the disable-ads button and starts an inventory
            // refresh, which turns ads off and disables the button again if the item is already
            // owned; on failure the button stays disabled.
            final IabHelper.OnIabSetupFinishedListener setupListener = result -> {
                // Called when the setup finishes, successfully or not.
                binding.disableAdsButton.setEnabled(result.isSuccess());
                if (result.isSuccess()) {
                    inventoryRefresher = new IabInventoryRefresher(iabHelper, this);
                    inventoryRefresher.run();
                } else {
                    final String errorMessage = "Problem setting up in-app billing. " + result;
                }
            };

            // The helper must not be disposed or already set up; its service connection is handed
            // the setup listener before the bind.
            helper.checkNotDisposed();
            if (helper.setupDone.get()) {
                throw new IllegalStateException("IAB helper is already set up.");
            }
            helper.serviceConnection = new IabServiceConnection(helper, setupListener);
            final Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");
            // The bind is tried only if the store package resolves the billing service intent;
            // otherwise the listener is called at once with code 3, so the button is disabled and
            // no refresh starts.
            final List<ResolveInfo> services = helper.context.getPackageManager().queryIntentServices(serviceIntent, 0);
            if (services != null && !services.isEmpty()) {
                helper.context.bindService(serviceIntent, helper.serviceConnection, Context.BIND_AUTO_CREATE);
            } else {
                setupListener.onIabSetupFinished(new IabResult(3, "Billing service unavailable on device."));
            }
        }
        if (null != broadcastReceiver) {
            // Registered on every start and unregistered on every stop, keeping the pair balanced.
            final IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            registerReceiver(broadcastReceiver, broadcastFilter);
        }

        /*
         * Here, we show the player's stored high score.
         *
         */
        binding.highscoreText.setText(
                getString(
                        R.string.highscore_format,
                        getSharedPreferences("PICKAPIC_PREFERENCES", MODE_PRIVATE).getInt("PLAYER_HIGHSCORE", 0)));

        /*
         * Here, we make sure the appropriate features will be available to the player according to
         * the current situation (permissions granted, available network connection and roaming).
         *
         */
        boolean internetPermissionGranted = false;
        // When INTERNET is missing, PermissionRequester asks for it either at once or from the
        // agree button of a rationale dialog, and the answer arrives in onRequestPermissionsResult
        // with code 193.
        if (PermissionChecker.isGranted(this, Manifest.permission.INTERNET)) {
            internetPermissionGranted = true;
        } else {
            final Runnable permissionRequester = new PermissionRequester(this, 193, new String[]{Manifest.permission.INTERNET});
            // Cancelling the rationale dialog makes no request, so the play button stays disabled.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.INTERNET)) {
                final AlertDialogCompat.AlertDialogCompatBuilder dialogBuilder = new AlertDialogCompat.AlertDialogCompatBuilder(this);
                dialogBuilder.params.mMessage = getString(R.string.permission_internet_descriptive_explanation_format, getString(R.string.app_name));
                dialogBuilder.params.mCancelable = true;
                dialogBuilder.setPositiveButton(R.string.dialog_button_i_agree, (d, w) -> permissionRequester.run());
                dialogBuilder.params.mNegativeButtonText = dialogBuilder.params.mContext.getText(android.R.string.cancel);
                dialogBuilder.params.mNegativeButtonListener = null;
                dialogBuilder.show();
            } else {
                permissionRequester.run();
            }
        }
        boolean networkConnected = true;
        // Network state is checked, and the connectivity receiver registered, only when
        // ACCESS_NETWORK_STATE is granted; otherwise networkConnected stays true and play depends
        // on INTERNET alone.
        if (PermissionChecker.isGranted(this, Manifest.permission.ACCESS_NETWORK_STATE)) {
            NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Registered before the dialogs so later changes reach onConnectivityChanged; onStop
            // unregisters it.
            connectivityReceiver = ConnectivityChangeReceiver.register(this, this);

            // No active network, or one that is unavailable or neither connected nor connecting,
            // disables play and shows a dialog; roaming only shows a warning and leaves play
            // enabled.
            if (activeNetwork == null || !activeNetwork.isAvailable() || !activeNetwork.isConnectedOrConnecting()) {
                networkConnected = false;
                final AlertDialogCompat.AlertDialogCompatBuilder dialogBuilder = new AlertDialogCompat.AlertDialogCompatBuilder(this);
                dialogBuilder.params.mMessage = getString(R.string.dialog_message_no_connection_format, getString(R.string.app_name));
                dialogBuilder.params.mCancelable = true;
                dialogBuilder.setPositiveButton(android.R.string.ok, null);
                dialogBuilder.show();
            } else if (activeNetwork.isRoaming()) {
                final AlertDialogCompat.AlertDialogCompatBuilder dialogBuilder = new AlertDialogCompat.AlertDialogCompatBuilder(this);
                dialogBuilder.params.mMessage = getString(R.string.dialog_message_roaming_format, getString(R.string.app_name));
                dialogBuilder.params.mCancelable = true;
                dialogBuilder.setPositiveButton(android.R.string.ok, null);
                dialogBuilder.show();
            }
        }

        binding.playButton.setEnabled(internetPermissionGranted && networkConnected);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Unregistering everything...
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
        if (null != broadcastReceiver) {
            unregisterReceiver(broadcastReceiver);
        }
        // Removing a Runnable from RETRY_HANDLER only drops its queued retry; a query or purchase
        // flow already running goes on.
        if (inventoryRefresher != null || purchaseLauncher != null) {
            // The retries are posted through RETRY_HANDLER, so only it can remove them. The fields
            // are cleared so the next start can refresh and purchase again.
            if (inventoryRefresher != null) {
                RETRY_HANDLER.removeCallbacks(inventoryRefresher);
                inventoryRefresher = null;
            }
            if (purchaseLauncher != null) {
                RETRY_HANDLER.removeCallbacks(purchaseLauncher);
                purchaseLauncher = null;
            }
        }

        // Dispose of the in-app billing helper if necessary...
        if (iabHelper != null) {
            try {
                // If dispose throws IabException, disposeWhenFinished is used instead; either way
                // the field is nulled, so the next onStart builds and binds a new helper.
                iabHelper.dispose();
            } catch (IabHelper.IabException e) {
                iabHelper.disposeWhenFinished();
            }
            iabHelper = null;
        }
    }

    /** This method launches the game and passes the signed-in player's identifier, if any. */
    public void startGameActivity(@Nullable View v) {
        // When no player is signed in, the extra carries an empty string rather than being left
        // out.
        final GamesPlayer signedInPlayer = isSignedIn() ? Games.PLAYERS.getCurrentPlayer(getApiClient()) : null;
        startActivity(
                new Intent(this, GameActivity_.class)
                        .putExtra("com.obrorex.pickapic.GameActivity#SIGNED_IN_PLAYER_IDENTIFIER",
                                null != signedInPlayer ? signedInPlayer.getPlayerId() : ""));
    }

    /** This method starts the in-app purchase that disables the advertisements or, if it was
     * already purchased, updates the state of the 'disable ads' button. */
    public void startIabDisableAdvertisementFlow(@Nullable View v) {
        // adsEnabled doubles as the not-yet-purchased flag; once it is false a click only shows a
        // toast and refreshes the button.
        if (PickAPicApplication.adsEnabled.get()) {

            // A pending purchaseLauncher blocks a second launch until onIabPurchaseFinished or
            // onStop clears it.
            if (purchaseLauncher == null) {

                final AnalyticsTracker analytics = PickAPicApplication.analytics;
                final IabHelper helper = iabHelper;
                Currency currency = null;
                // Holds the checkout analytics values: content and item count always, content
                // type, price and currency only when they can be found.
                final Bundle bundle = new Bundle(5);
                bundle.putString("content", "disable_advertisements");
                bundle.putInt("item_count", 1);
                try {
                    // Runs an inventory query with SKU details for the one item; any failure,
                    // including a null helper after onStop, is caught and logged, and the checkout
                    // event is still sent.
                    final SkuDetails skuDetails = helper.queryInventory(true,
                            Collections.singletonList("disable_advertisements"), null).skuMap
                            .get("disable_advertisements");
                    if (skuDetails != null) {
                        bundle.putString("content_type", skuDetails.type);
                        // The micros amount gets scale 2 before dividing, and divide with a
                        // rounding mode keeps that scale, so a quotient such as 1.994 becomes 1.99
                        // and 1.995 becomes 2.00 under half-even rounding.
                        bundle.putFloat("price",
                                new BigDecimal(skuDetails.priceAmountMicros).setScale(2, RoundingMode.HALF_EVEN)
                                        .divide(AnalyticsTracker.PRICE_DIVISOR, RoundingMode.HALF_EVEN).floatValue());
                        currency = Currency.getInstance(skuDetails.currencyCode);
                    }
                } catch (Throwable e) {
                    analytics.logError(MessageBuilder.start("Could not query the player's inventory because: ")
                            .append(e.getMessage()).toString(), e);
                }
                // Without SKU details, the currency falls back to the one for the app locale;
                // Currency.getInstance throws for a locale with no supported country, and that is
                // caught and logged.
                if (currency == null) {
                    try {
                        currency = Currency.getInstance(PickAPicApplication.appContext.getResources().getConfiguration().locale);
                    } catch (Throwable e) {
                        analytics.logError(MessageBuilder.start("Could not generate a currency from the application's locale because: ")
                                .append(e.getMessage()).toString(), e);
                    }
                }
                try {
                    if (currency != null) {
                        bundle.putString("currency", currency.getCurrencyCode());
                    }
                    // The event is logged even when price and currency are missing.
                    analytics.logger.logEvent("begin_checkout", bundle);
                } catch (Throwable e) {
                    analytics.logError(MessageBuilder.start("Could not log the initiated checkout using the Facebook SDK because: ")
                            .append(e.getMessage()).toString(), e);
                }

                // Request code 472 has to match the check in onActivityResult, and this activity
                // is the purchase listener.
                purchaseLauncher = new IabPurchaseLauncher(
                        this,
                        iabHelper,
                        "disable_advertisements",
                        472,
                        this);
                purchaseLauncher.run();
            }

        } else {
            Toast.makeText(this, R.string.toast_message_iab_no_ads_already_purchased, Toast.LENGTH_SHORT).show();
            updateDisableAdsButton();
        }
    }

    /**
     * Set by onStart only when ACCESS_NETWORK_STATE is granted, and unregistered in onStop.
     */
    public ConnectivityChangeReceiver connectivityReceiver = null;

    /**
     * Reapplies the play button rule from the new connectivity and the INTERNET grant, and
     * reconnects Play Games when the network is back, the player is signed out and a sign-in has
     * succeeded before.
     */
    @Override
    public void onConnectivityChanged(boolean internetIsAvailable) {
        boolean internetPermissionGranted = PermissionChecker.isGranted(this, Manifest.permission.INTERNET);

        binding.playButton.setEnabled(internetIsAvailable && internetPermissionGranted);

        final SharedPreferences preferences = getSharedPreferences("PICKAPIC_PREFERENCES", MODE_PRIVATE);
        // onSignInSucceeded writes this flag on the first successful sign-in, so only players who
        // have signed in before are reconnected here.
        final boolean signInSucceeded = preferences.getBoolean("SING_IN_SUCCEEDED", false);

        if (internetIsAvailable
                && internetPermissionGranted
                && !isSignedIn()
                && signInSucceeded) {

            final GameSignInController signInController = getGameHelper();
            if (!signInController.apiClient.isConnected()) {
                signInController.connect();
            } else {
                signInController.apiClient.reconnect();
            }
        }
    }

    @Override
    public void onSignInSucceeded() {

        final GamesPlayer signedInPlayer = Games.PLAYERS.getCurrentPlayer(getApiClient());
        final SharedPreferences preferences = getSharedPreferences("PICKAPIC_PREFERENCES", MODE_PRIVATE);
        if (null != preferences) {
            try {
                final int todayHighScore;
                // Today's stored high score is submitted only when SignatureVerifier.daysBetween
                // gives 0 for now and the saved date; a score saved on another day counts as 0 and
                // nothing is sent.
                if (SignatureVerifier.daysBetween(
                        System.currentTimeMillis(),
                        preferences.getLong("HIGH_SCORE_TODAY_DATE", 0)) == 0) {
                    todayHighScore = preferences.getInt("HIGH_SCORE_TODAY", 0);
                } else {
                    todayHighScore = 0;
                }
                if (todayHighScore > 0) {
                    final String message = "Trying to submit the high score " + todayHighScore + " for player " + (signedInPlayer != null ? signedInPlayer.getDisplayName() : "?") + "…";
                    CrashLogger.checkInitialized();
                    CrashLogger.getInstance().core.log(Log.DEBUG, "CrashlyticsCore", message);

                    try {
                        // A failed submission is logged and does not stop the LoginTask start
                        // below.
                        Games.LEADERBOARDS.submitScore(getApiClient(), "YOUR_LEADERBOARD_ID", todayHighScore);
                    } catch (Exception e) {
                        CrashLogger.logException(e);
                        Log.e(TAG, e.getMessage(), e);
                    }
                }
                // The first successful sign-in stores the flag and starts LoginTask with
                // "default"; every later one starts it with null.
                if (!preferences.getBoolean("SING_IN_SUCCEEDED", false)) {
                    preferences.edit().putBoolean("SING_IN_SUCCEEDED", true).apply();
                    final LoginTask loginTask = new LoginTask(this, "default");
                    loginTask.start();
                } else {
                    final LoginTask loginTask = new LoginTask(this, null);
                    loginTask.start();
                }
            } catch (ClassCastException e) {
                preferences.edit().remove("PLAYER_HIGHSCORE").apply();
            }
        }
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, IabInventory inventory) {
        // Cleared first, whether or not the query succeeded, so the next broadcast can start a new
        // refresh.
        inventoryRefresher = null;
        if (result == null || !result.isSuccess()) {
            String.valueOf(result);
        } else if (null != inventory) {
            // Owning the item turns ads off app-wide and disables the button; a missing purchase
            // leaves adsEnabled unchanged.
            final IabPurchase disableAdsPurchase = inventory.purchaseMap.get("disable_advertisements");
            if (null != disableAdsPurchase) {
                String.valueOf(disableAdsPurchase);
                PickAPicApplication.adsEnabled.set(false);
                updateDisableAdsButton();
            }
        }
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, IabPurchase purchase) {
        Currency currency = null;
        // Cleared first, even on failure, so the player can try the purchase again.
        purchaseLauncher = null;
        if (result == null || !result.isSuccess()) {
            String.valueOf(result);
        } else if (null != purchase) {
            String.valueOf(purchase);
            // Only the no-ads SKU changes state: it turns ads off, logs the purchase event with
            // the same price and currency lookup as at checkout, and disables the button.
            if ("disable_advertisements".equals(purchase.sku)) {
                PickAPicApplication.adsEnabled.set(false);

                final AnalyticsTracker analytics = PickAPicApplication.analytics;
                final IabHelper helper = iabHelper;
                final String sku = purchase.sku;
                final Bundle bundle = new Bundle(3);
                bundle.putString("content", sku);
                bundle.putInt("item_count", 1);
                try {
                    // Queries SKU details again for the price; any failure, including a helper
                    // already disposed by onStop, is caught so ads stay off and the button is
                    // still updated.
                    final SkuDetails skuDetails = helper.queryInventory(true, Collections.singletonList(sku), null).skuMap.get(sku);
                    if (skuDetails != null) {
                        bundle.putString("content_type", skuDetails.type);
                        bundle.putFloat("price",
                                new BigDecimal(skuDetails.priceAmountMicros).setScale(2, RoundingMode.HALF_EVEN)
                                        .divide(AnalyticsTracker.PRICE_DIVISOR, RoundingMode.HALF_EVEN).floatValue());
                        currency = Currency.getInstance(skuDetails.currencyCode);
                    }
                } catch (Throwable e) {
                    analytics.logError(MessageBuilder.start("Could not query the player's inventory because: ")
                            .append(e.getMessage()).toString(), e);
                }
                if (currency == null) {
                    try {
                        currency = Currency.getInstance(PickAPicApplication.appContext.getResources().getConfiguration().locale);
                    } catch (Throwable e) {
                        analytics.logError(MessageBuilder.start("Could not generate a currency from the application's locale because: ")
                                .append(e.getMessage()).toString(), e);
                    }
                }
                if (currency != null) {
                    bundle.putString("currency", currency.getCurrencyCode());
                }
                try {
                    analytics.logger.logEvent("ecommerce_purchase", bundle);
                } catch (Throwable e) {
                    analytics.logError(MessageBuilder.start("Could not log the successful purchase using the Facebook SDK because: ")
                            .append(e.getMessage()).toString(), e);
                }

                updateDisableAdsButton();
            }
        }
    }

    /**
     * Starts the helper's purchase flow and, while the helper throws IabException, retries every
     * RETRY_DELAY_MILLIS (one second) on RETRY_HANDLER. The activity, helper and listener are held
     * weakly, so a queued retry does not keep them alive and does nothing once any of them is
     * gone.
     */
    public static class IabPurchaseLauncher implements Runnable {
        public static final long RETRY_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(1);

        public final WeakReference<Activity> activityRef;
        public final WeakReference<IabHelper> iabHelperRef;
        public final WeakReference<IabHelper.OnIabPurchaseFinishedListener> listenerRef;

        /**
         * Passed unchanged to launchPurchaseFlow on every attempt.
         */
        public final String sku;
        public final int requestCode;

        public IabPurchaseLauncher(Activity activity, IabHelper iabHelper, String sku, int requestCode, IabHelper.OnIabPurchaseFinishedListener listener) {
            this.activityRef = new WeakReference<>(activity);
            this.iabHelperRef = new WeakReference<>(iabHelper);
            this.listenerRef = new WeakReference<>(listener);

            this.sku = sku;
            this.requestCode = requestCode;
        }

        @Override
        public void run() {
            final IabHelper iabHelper = iabHelperRef.get();
            // Any cleared reference ends the attempt without another retry.
            if (iabHelper == null) return;

            final Activity activity = activityRef.get();
            if (activity == null) return;

            final IabHelper.OnIabPurchaseFinishedListener listener = listenerRef.get();
            if (listener == null) return;

            try {
                iabHelper.launchPurchaseFlow(activity, sku, requestCode, listener);

            } catch (IabHelper.IabException e) {

                // Reposts this same instance, which is what lets onStop remove it with
                // removeCallbacks.
                RETRY_HANDLER.postDelayed(this, RETRY_DELAY_MILLIS);
            }
        }

    }

    /**
     * Starts an asynchronous inventory query and retries after REFRESH_DELAY_MILLIS (one second)
     * whenever one of the helper's checks throws IabException. It holds the helper and listener
     * weakly and stops when either has been collected.
     */
    public static class IabInventoryRefresher implements Runnable {
        public static final long REFRESH_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(1);

        public final WeakReference<IabHelper> iabHelperRef;
        public final WeakReference<IabHelper.QueryInventoryFinishedListener> listenerRef;

        public IabInventoryRefresher(IabHelper iabHelper, IabHelper.QueryInventoryFinishedListener listener) {
            this.iabHelperRef = new WeakReference<>(iabHelper);
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void run() {
            final IabHelper iabHelper = iabHelperRef.get();
            if (iabHelper == null) return;

            final IabHelper.QueryInventoryFinishedListener listener = listenerRef.get();
            if (listener == null) return;

            try {
                // Created on the calling thread, which must have a Looper; the first run comes
                // from onStart or a broadcast and retries come from RETRY_HANDLER, and both run on
                // the main thread.
                final Handler handler = new Handler();

                // The checks and the async flag come before the thread starts, so an IabException
                // is caught here and retried on the main thread rather than raised in the worker.
                iabHelper.checkNotDisposed();
                iabHelper.checkSetupDone("queryInventory");
                iabHelper.flagStartAsync("refresh inventory");

                // The query runs on a new thread; InventoryQueryTask is given the listener and the
                // handler so it can report back.
                new Thread(new InventoryQueryTask(iabHelper, false, null, null, listener, handler)).start();

            } catch (IabHelper.IabException e) {

                RETRY_HANDLER.postDelayed(this, REFRESH_DELAY_MILLIS);
            }
        }

    }

    /**
     * A permission request delayed routine.
     */
    public static class PermissionRequester implements Runnable {

        /**
         * Held weakly, so a request waiting behind the rationale dialog does not keep the activity
         * alive.
         */
        public final WeakReference<Activity> activityRef;
        public final int requestCode;
        public final String[] permissions;

        public PermissionRequester(
                final Activity activity,
                final int requestCode,
                final String[] permissions) {

            this.activityRef = new WeakReference<>(activity);
            this.requestCode = requestCode;
            this.permissions = permissions;
        }

        @Override
        public void run() {
            // Nothing is requested for an empty list or when ActivityGuard reports the activity
            // inactive.
            if (permissions.length > 0) {
                final Activity activity = activityRef.get();
                if (!ActivityGuard.isInactive(activity)) {
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                }
            }
        }
    }
}
