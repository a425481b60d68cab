/*
 * Tests sign-in and the games services from MainActivity, where Games and GamesApiClientHandle
 * keep leaderboard scores, unlocked achievement ids and the next connection failure in static
 * fields. setUp clears the collections and tearDown clears the failure, since static fields
 * outlive a single test. A leaderboard or achievements click while signed out signs in first, and
 * only a click made while signed in starts a screen. The tests check what a sign-in submits, the
 * failure dialog, and reconnects triggered by an activity result or by connectivity coming back.
 */
package com.obrorex.pickapic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;
import android.widget.TextView;

import com.obrorex.pickapic.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AchievementStores;
import unnamed.Games;
import unnamed.GamesApiClientHandle;
import unnamed.GamesClient;

/** Sign-in, leaderboard and achievements through the games-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GamesServiceTest {
    private SharedPreferences prefs;
    private MainActivity activity;

    @Before
    public void setUp() {
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        prefs = app.getSharedPreferences("PICKAPIC_PREFERENCES", Context.MODE_PRIVATE);
        // Static collections shared across tests, so they are emptied before each one.
        Games.LEADERBOARDS.scores.clear();
        Games.ACHIEVEMENTS.unlocked.clear();
    }

    @After
    public void tearDown() {
        // A failure left set would break the next test's sign-in.
        GamesApiClientHandle.nextConnectionFailure = null;
    }

    private void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 200 tries of 10 ms, about 2 s, before the assertion fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void signInSubmitsTodaysHighScoreAndBringsStoredAchievements() throws Exception {
        // Today's score of 12, stamped with the current time so that it counts as today's.
        prefs.edit().putInt("HIGH_SCORE_TODAY", 12).putLong("HIGH_SCORE_TODAY_DATE", System.currentTimeMillis()).commit();
        start();
        // Unlocks a score of 12 into the store of the empty player id, the one used while nobody
        // is signed in.
        AchievementStores.unlockAchievements(12, "");
        assertFalse(activity.isSignedIn());

        // While signed out, this click signs in instead of opening the leaderboard.
        activity.onLeaderBoardClicked(null);

        assertTrue(activity.isSignedIn());
        // Today's 12 is submitted under this leaderboard id.
        assertEquals(Long.valueOf(12), Games.LEADERBOARDS.scores.get("YOUR_LEADERBOARD_ID"));
        assertTrue(prefs.getBoolean("SING_IN_SUCCEEDED", false));
        // LoginTask brings default.store's achievement (a score of 10 or more) to the player.
        waitFor(() -> Games.ACHIEVEMENTS.unlocked.contains("CgkItJ3omokSEAIQAw"));
        // Only a click made while signed in opens a screen.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void yesterdaysHighScoreIsNotSubmitted() {
        prefs.edit().putInt("HIGH_SCORE_TODAY", 12)
                .putLong("HIGH_SCORE_TODAY_DATE", System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS).commit();
        start();
        activity.onShowAchievementsClicked(null);
        assertTrue(activity.isSignedIn());
        assertTrue(Games.LEADERBOARDS.scores.isEmpty());
    }

    @Test
    public void failedSignInGoesToOnSignInFailed() {
        start();
        // The next connect fails with this reason.
        GamesApiClientHandle.nextConnectionFailure = "SIGN_IN_REQUIRED";
        activity.onShowAchievementsClicked(null);
        assertFalse(activity.isSignedIn());
        // The reason is stored on the game helper and also becomes the dialog's message.
        assertEquals("SIGN_IN_REQUIRED", activity.getGameHelper().signInFailureReason);
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("SIGN_IN_REQUIRED", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // SING_IN_SUCCEEDED stays false after a failed sign-in.
        assertFalse(prefs.getBoolean("SING_IN_SUCCEEDED", false));
    }

    @Test
    public void signedInClicksOpenTheScreensAndAReconnectResultReconnects() {
        start();
        activity.onLeaderBoardClicked(null);
        // The second click comes while signed in, so it starts the leaderboard screen.
        activity.onLeaderBoardClicked(null);
        ShadowActivity.IntentForResult leaderboard = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GamesClient.ACTION_SHOW_LEADERBOARD, leaderboard.intent.getAction());
        // The leaderboard is started with request code 1337; the result further down arrives on
        // 1338.
        assertEquals(1337, leaderboard.requestCode);

        activity.onShowAchievementsClicked(null);
        ShadowActivity.IntentForResult achievements = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GamesClient.ACTION_SHOW_ACHIEVEMENTS, achievements.intent.getAction());

        // The screen reports that the client must reconnect: it does, signing in again.
        activity.getApiClient().disconnect();
        // After a disconnect, result 10001 on request 1338 makes the activity sign in again.
        activity.onActivityResult(1338, 10001, null);
        assertTrue(activity.isSignedIn());
    }

    @Test
    public void returningPlayerReconnectsWhenTheNetworkComesBack() {
        start();
        // Connectivity returns while SING_IN_SUCCEEDED is unset, so the player stays signed out.
        activity.onConnectivityChanged(true);
        assertFalse("a player who never signed in stays signed out", activity.isSignedIn());

        // With the flag set, the next report that the network is back signs the player in again.
        prefs.edit().putBoolean("SING_IN_SUCCEEDED", true).commit();
        activity.onConnectivityChanged(false);
        assertFalse(activity.isSignedIn());
        activity.onConnectivityChanged(true);
        assertTrue(activity.isSignedIn());
        assertTrue(activity.binding.playButton.isEnabled());
    }
}
