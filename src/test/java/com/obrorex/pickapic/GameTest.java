/*
 * Plays whole games through the UI in landscape with native graphics. setUp starts a
 * MovieApiServer, stores its URL in the preferences and turns ads on. startGame clicks Play on
 * MainActivity, launches the resulting GameActivity_ intent and pumps the main looper until a
 * round shows. Tests then click portraits or send D-pad keys, move the main looper's clock forward
 * so timers and delays run, and read the score, the preferences, the views and the game-over
 * screen. The identity of roundTimer marks rounds: a new timer object means a new round.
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
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;

import com.obrorex.pickapic.activities.GameActivity;
import com.obrorex.pickapic.activities.GameActivity_;
import com.obrorex.pickapic.activities.MainActivity;
import com.obrorex.pickapic.views.GameOverView;
import com.obrorex.pickapic.views.MoreInfoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AchievementStores;
import unnamed.MovieApiServer;
import unnamed.PersonApi;

/** Plays games against the movie-API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
    private MovieApiServer server;
    /**
     * Set only by startGame; tearDown skips finishing and destroying the activity when it is null.
     */
    private ActivityController<GameActivity_> controller;
    private GameActivity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = MovieApiServer.start();
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        prefs = app.getSharedPreferences("PICKAPIC_PREFERENCES", Context.MODE_PRIVATE);
        prefs.edit().putString(PersonApi.BASE_URL_PREFERENCE, server.baseUrl()).commit();
        // Ads are switched on, so the interstitial tests see loads and shows counted.
        PickAPicApplication.adsEnabled.set(true);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The activity is finished first, then the controller walks it through pause, stop and
            // destroy.
            activity.finish();
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Starts where the player does: Play on the main screen. */
    private void startGame() {
        final MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.binding.playButton.performClick();
        final Intent intent = shadowOf(main).getNextStartedActivity();
        // Nobody is signed in, so the player-id extra is the empty string.
        assertEquals("", intent.getStringExtra("com.obrorex.pickapic.GameActivity#SIGNED_IN_PLAYER_IDENTIFIER"));
        controller = Robolectric.buildActivity(GameActivity_.class, intent).setup();
        activity = controller.get();
        // With null as before, any existing timer counts, as long as the images take clicks.
        waitForRound(null);
    }

    /** Runs the main looper until a round after the one of the given timer is shown. */
    private void waitForRound(GameActivity.RoundTimer before) {
        // Measured in wall-clock time, since page fetching runs on real threads outside the
        // looper.
        final long end = System.currentTimeMillis() + 20000;
        // A round counts as shown once roundTimer differs from before and the left image is
        // enabled.
        while (activity.roundTimer == before || !activity.leftImage.isEnabled()) {
            assertTrue("no round within 20 s", System.currentTimeMillis() < end);
            // Runs the main looper's posted work, then sleeps so background threads can make
            // progress.
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test rather than cutting a wait short.
            throw new AssertionError(e);
        }
    }

    private void advance(long millis) {
        // Moves the main looper's clock forward, running delayed messages such as the round timer
        // and the result delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private int rightIndex() {
        // Exactly one side is correct, so when 0 is not the right one, 1 is.
        return activity.game.isCorrectChoice(0) ? 0 : 1;
    }

    private GameOverView gameOverView() {
        // Returns null until the game-over view is in the layout.
        return activity.findViewById(R.id.activity_game_game_over_view_id);
    }

    @Test
    public void roundShowsTwoPortraitsAndAStatementNamingOneOfThem() {
        startGame();
        assertNotNull(activity.leftImage.getDrawable());
        assertNotNull(activity.rightImage.getDrawable());
        final String statement = activity.statementText.getText().toString();
        final String left = activity.game.getRoundPeople().get(0).name;
        final String right = activity.game.getRoundPeople().get(1).name;
        // The statement may name either person, so both wordings are accepted.
        assertTrue(statement, statement.equals("Who is " + left + "?") || statement.equals("Who is " + right + "?"));
        // XOR: exactly one of the two choices is correct.
        assertTrue(activity.game.isCorrectChoice(0) ^ activity.game.isCorrectChoice(1));
    }

    @Test
    public void rightPickScoresKeepsTheHighScoresAndStartsTheNextRound() {
        startGame();
        final String firstLeft = activity.game.getRoundPeople().get(0).name;
        final GameActivity.RoundTimer firstTimer = activity.roundTimer;
        (rightIndex() == 0 ? activity.leftImage : activity.rightImage).performClick();
        // 3 s lets the pick's delayed steps run before the score is read.
        advance(3000);
        assertEquals(1, activity.game.score);
        assertEquals("1", activity.scoreText.getText().toString());
        // One right pick sets both the all-time and today's high score to 1, with today's date
        // stamp within the last minute.
        assertEquals(1, prefs.getInt("PLAYER_HIGHSCORE", 0));
        assertEquals(1, prefs.getInt("HIGH_SCORE_TODAY", 0));
        assertTrue(System.currentTimeMillis() - prefs.getLong("HIGH_SCORE_TODAY_DATE", 0) < 60000);
        waitForRound(firstTimer);
        // The left person changes in the next round.
        assertFalse(firstLeft.equals(activity.game.getRoundPeople().get(0).name));
        // No game-over view after a right pick.
        assertNull(gameOverView());
    }

    /** Picks the right person, checks that the check it sets is opaque, and returns once the pick has scored. */
    private void pickRight() {
        // Scores and drawables are taken before the click, to compare with what comes after it.
        final int score = activity.game.score;
        final Drawable before = activity.resultImage.getDrawable();
        (rightIndex() == 0 ? activity.leftImage : activity.rightImage).performClick();
        // Runs one main-looper task at a time, at most 10000, and stops as soon as the result
        // drawable changes; the check is therefore inspected before any later task can change its
        // alpha.
        for (int i = 0; i < 10000 && activity.resultImage.getDrawable() == before; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(R.drawable.ic_check, shadowOf(activity.resultImage.getDrawable()).getCreatedFromResId());
        // 255 means fully opaque at the moment the check appears.
        assertEquals(255, activity.resultImage.getDrawable().getAlpha());
        advance(3000);
        assertEquals(score + 1, activity.game.score);
    }

    @Test
    public void aGamePassesScoreTenWithTheCheckOnEveryRightPick() {
        startGame();
        // Eleven rounds take the score past ten, with the check inspected on every pick.
        for (int i = 0; i < 11; i++) {
            final GameActivity.RoundTimer before = activity.roundTimer;
            pickRight();
            waitForRound(before);
        }
        assertEquals("11", activity.scoreText.getText().toString());
    }

    @Test
    @Config(qualifiers = "w900dp-h600dp-land")
    public void roundComesWhenTheImageAreaIsOver450PxTall() {
        startGame();
        // viewHeight holds the image area's height, which the next round has to wait for.
        assertTrue(activity.game.viewHeight.get() > 450);
        assertNotNull(activity.leftImage.getDrawable());
    }

    @Test
    public void wrongPickShowsKnownForAndGameOverWithScores() {
        // A stored high score of 7 has to outlast this game's score of 0.
        prefs.edit().putInt("PLAYER_HIGHSCORE", 7).commit();
        startGame();
        // 1 minus the right index gives the other side.
        final int wrong = 1 - rightIndex();
        final String wrongName = activity.game.getRoundPeople().get(wrong).name;
        // Counted before the pick, to compare with the more-info list afterwards.
        final int titles = activity.game.getKnownFor(wrong).size();
        // An ACTION_UP of D-pad left or right picks that side, just as a click does.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, wrong == 0 ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT));
        // 5 s lets the result delay pass and the game-over view appear.
        advance(5000);

        final GameOverView over = gameOverView();
        assertNotNull(over);
        assertEquals("Score: 0", over.scoreView.getText().toString());
        assertEquals("High score: 7", over.highScoreView.getText().toString());
        // After a wrong pick, the statement shows the name of the person who was picked.
        assertEquals(wrongName, activity.statementText.getText().toString());
        assertEquals(R.drawable.ic_breached, shadowOf(activity.resultImage.getDrawable()).getCreatedFromResId());

        final MoreInfoView moreInfo = activity.findViewById(R.id.activity_game_more_info_view);
        assertNotNull(moreInfo);
        assertTrue(titles > 0);
        // One list item for each known-for title, and none of them null.
        assertEquals(titles, moreInfo.knownForItems.size());
        assertFalse(moreInfo.knownForItems.contains(null));
        // D-pad up opens the panel, down closes it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
        // expanded flips at once, and the list is visible after 1 s of animation.
        assertTrue(moreInfo.expanded);
        advance(1000);
        assertEquals(android.view.View.VISIBLE, ((ListView) moreInfo.findViewById(R.id.layout_more_info_view_ListView)).getVisibility());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        assertFalse(moreInfo.expanded);
        // The finished game went to the achievement store of nobody signed in.
        assertEquals(1L, storePlays(""));
        // The counter goes from 0 to 1 after one wrong pick.
        assertEquals(1, prefs.getInt("WRONG_CHOICE_COUNTER", 0));
    }

    private static long storePlays(String userId) {
        // Reads the play count from the store file of that user id.
        return AchievementStores.AchievementStore.load(AchievementStores.getStoreFile(userId)).totalPlays;
    }

    @Test
    public void timeoutShowsTheRedIconsAndEndsTheGame() {
        startGame();
        // roundDuration plus 4 s lets the round time out and the timeout display finish.
        advance(activity.game.roundDuration + 4000);
        assertFalse(activity.leftImage.isEnabled());
        assertEquals(R.drawable.ic_timeout, shadowOf(activity.leftImage.getDrawable()).getCreatedFromResId());
        assertNotNull(gameOverView());
    }

    @Test
    public void gameOverPlayAgainAndShare() {
        startGame();
        advance(activity.game.roundDuration + 4000);
        final GameOverView over = gameOverView();

        over.findViewById(R.id.layout_game_over_ImageButton_share).performClick();
        // No app handles ACTION_SEND yet, so the first share only shows a toast.
        assertEquals(activity.getString(R.string.share_impossible_no_application_found), ShadowToast.getTextOfLatestToast());

        final Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        final ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.example.share";
        info.activityInfo.name = "ShareActivity";
        // Registers a text/plain ACTION_SEND handler, so the second share finds one and starts a
        // chooser.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, info);
        over.findViewById(R.id.layout_game_over_ImageButton_share).performClick();
        final Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        final Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries the final score of 0.
        assertEquals("I picked 0 pictures right in Pick a Pic!", shared.getStringExtra(Intent.EXTRA_TEXT));

        over.findViewById(R.id.layout_game_over_Button_play_again).performClick();
        final Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity_.class.getName(), again.getComponent().getClassName());
        // The new game is started with FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // After game over one back press leaves.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTwiceWithinTheDelayLeaves() {
        startGame();
        activity.onBackPressed();
        // The first press only warns with a toast.
        assertEquals(activity.getString(R.string.toast_message_back_button_pressed_once), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Waiting past backPressDelay forgets the first press, so the next press only warns again.
        advance(unnamed.Timings.backPressDelay + 100);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // A second press within the delay finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialLoadsAtTheFourthWrongPickAndClearsTheCounter() {
        // Three stored wrong picks make this game's wrong pick the fourth.
        prefs.edit().putInt("WRONG_CHOICE_COUNTER", 3).commit();
        startGame();
        (rightIndex() == 0 ? activity.rightImage : activity.leftImage).performClick();
        advance(5000);
        // One show is counted, and the counter key is removed rather than set to 0.
        assertEquals(1, activity.interstitialAd.shows);
        assertFalse(prefs.contains("WRONG_CHOICE_COUNTER"));
    }

    @Test
    public void interstitialWaitsBelowFourWrongPicks() {
        // Two stored wrong picks make this one the third: no interstitial is loaded and the
        // counter is kept at 3.
        prefs.edit().putInt("WRONG_CHOICE_COUNTER", 2).commit();
        startGame();
        (rightIndex() == 0 ? activity.rightImage : activity.leftImage).performClick();
        advance(5000);
        assertEquals(0, activity.interstitialAd.loads);
        assertEquals(3, prefs.getInt("WRONG_CHOICE_COUNTER", 0));
    }
}
