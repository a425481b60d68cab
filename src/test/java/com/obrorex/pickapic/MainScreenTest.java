/*
 * Checks MainActivity's start screen: the high score of 42 stored in setUp, the Play button's
 * dependence on connectivity and on the INTERNET permission, the dialogs for no connection and for
 * roaming, the permission rationale and the request with code 193, and the privacy link that opens
 * PrivacyPolicyActivity on an asset page. Every test sets the network or permission state before
 * setupActivity, because MainActivity reads that state as it starts. The connectivity test then
 * sends CONNECTIVITY_ACTION and idles the main looper so the receiver reacts before the checks.
 */
package com.obrorex.pickapic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.obrorex.pickapic.activities.MainActivity;
import com.obrorex.pickapic.activities.PrivacyPolicyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // Written with commit, so the score is stored before any activity reads it.
        app.getSharedPreferences("PICKAPIC_PREFERENCES", Context.MODE_PRIVATE).edit().putInt("PLAYER_HIGHSCORE", 42).commit();
    }

    @Test
    public void startShowsStoredHighScoreAndEnablesPlayWhenConnected() {
        // Both are set by PickAPicApplication once the test application exists, before any
        // activity is built.
        assertNotNull(PickAPicApplication.appContext);
        assertNotNull(PickAPicApplication.analytics);
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("High score: 42", activity.binding.highscoreText.getText().toString());
        assertTrue(activity.binding.playButton.isEnabled());
        // No billing service on the device: setup reports code 3 and the button stays off.
        assertFalse(activity.binding.disableAdsButton.isEnabled());
    }

    @Test
    public void withoutConnectionPlayIsDisabledAndTheDialogShows() {
        final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection at all.
        shadowOf(cm).setActiveNetworkInfo(null);
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertFalse(activity.binding.playButton.isEnabled());
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        final TextView message = dialog.findViewById(android.R.id.message);
        // The dialog's message mentions the internet connection.
        assertTrue(message.getText().toString().contains("internet connection"));

        // The network comes back: the connectivity receiver turns Play on.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the broadcast to the receiver before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.binding.playButton.isEnabled());
    }

    @Test
    public void roamingWarnsAndLeavesPlayEnabled() {
        final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo roaming = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        // A mobile connection marked as roaming is still connected, so Play stays enabled and only
        // a warning appears.
        roaming.setRoaming(true);
        shadowOf(cm).setActiveNetworkInfo(roaming);
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.binding.playButton.isEnabled());
        final TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The roaming dialog starts with its warning sentence.
        assertTrue(message.getText().toString().startsWith("You are roaming."));
    }

    @Test
    public void permissionRationaleAsksFirstAndRequestsOnAgreement() {
        shadowOf(app).denyPermissions(Manifest.permission.INTERNET);
        // With a rationale due, the activity first shows a dialog and requests nothing until the
        // player agrees.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.INTERNET, true);
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // No permission request has been made yet.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Agreeing sends the request with code 193.
        assertEquals(193, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void withoutInternetPermissionPlayIsDisabledAndPermissionIsRequested() {
        // Without a rationale due, the request is made at once.
        shadowOf(app).denyPermissions(Manifest.permission.INTERNET);
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertFalse(activity.binding.playButton.isEnabled());
        final org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(193, request.requestCode);
        // A grant for code 193 turns Play on without restarting the activity.
        activity.onRequestPermissionsResult(193, new String[]{Manifest.permission.INTERNET},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.binding.playButton.isEnabled());
    }

    @Test
    public void privacyLinkOpensThePolicyPageFromAssets() throws Exception {
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.privacy_policy_link).performClick();
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());

        final PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, started).setup().get();
        // The WebView's last loaded URL points into the app's assets.
        final String url = shadowOf((android.webkit.WebView) policy.findViewById(R.id.web_view)).getLastLoadedUrl();
        final String asset = app.getString(R.string.privacy_policy_file_name);
        assertEquals("file:///android_asset/" + asset, url);
        // AssetManager.open throws if the file does not exist, so opening and closing it proves
        // the policy asset is packaged.
        app.getAssets().open(asset).close();
    }
}
