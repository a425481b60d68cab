package com.obrorex.pickapic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.obrorex.pickapic.pojo.Configuration;
import com.obrorex.pickapic.pojo.KnownFor;
import com.obrorex.pickapic.pojo.PersonSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.TreeSet;

import unnamed.AchievementStores;
import unnamed.ApiResponse;
import unnamed.ImageUrlBuilder;
import unnamed.JsonCodec;
import unnamed.MovieApiServer;
import unnamed.PersonApi;
import unnamed.PersonImageManager;
import unnamed.ResponseStatus;
import unnamed.SettingsProvider;

/** The rules the game rests on: web API parsing, the people filters, image sizes, achievements. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
    private MovieApiServer server;
    private SettingsProvider game;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = MovieApiServer.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        prefs().edit().putString(PersonApi.BASE_URL_PREFERENCE, server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        if (game != null) {
            game.release();
        }
        server.stop();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("PICKAPIC_PREFERENCES", Context.MODE_PRIVATE);
    }

    private void startGame() {
        game = new SettingsProvider(app, 1L, () -> { }, new PersonApi(), prefs());
    }

    @Test
    public void adultPeopleAndPeopleWithoutPhotoAreFilteredOut() throws Exception {
        startGame();
        final PersonImageManager manager = game.imageManager;
        for (int i = 0; i < 500 && manager.loadedPersonIds.size() < 7; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(200);
        // 1005, 1010 and 1047 are adult, 1006, 1012 and 1061 have no photo; the other 60 may be queued.
        final TreeSet<Integer> queued = new TreeSet<>(manager.loadedPersonIds);
        assertTrue(queued.toString(), queued.size() >= 7);
        queued.retainAll(Arrays.asList(1005, 1006, 1010, 1012, 1047, 1061));
        assertTrue(queued.toString(), queued.isEmpty());
        assertEquals(4, game.totalPages);
    }

    @Test
    public void portraitsBelowTheMinimumHeightAreDropped() throws Exception {
        startGame();
        game.viewHeight.set(10000);
        Thread.sleep(1500);
        assertTrue(game.imageManager.loadedPersonIds.isEmpty());
        assertFalse(game.imageManager.hasEnoughItems(1));
    }

    @Test
    public void minimumHeightChoosesTheProfileSize() throws Exception {
        final ApiResponse response = new PersonApi().fetchConfiguration("key");
        assertEquals(ResponseStatus.OK, response.status);
        final Configuration configuration = (Configuration) response.data;
        assertArrayEquals(new String[]{"w45", "w185", "h632", "original"}, configuration.getProfileSizes());
        assertEquals("w185", ImageUrlBuilder.buildSizePath(configuration, 200));
        assertEquals("h632", ImageUrlBuilder.buildSizePath(configuration, 350));
        assertEquals("original", ImageUrlBuilder.buildSizePath(configuration, 700));
        assertTrue(ImageUrlBuilder.buildBaseUrl(configuration).startsWith("http://127.0.0.1:"));
    }

    @Test
    public void pagesParseKnownForOfBothMediaTypesAndErrorsAreReported() {
        final PersonSet page = (PersonSet) new PersonApi().fetchPersonPage("key", 1, "en").data;
        final KnownFor[] titles = page.getResults().get(0).getKnownFor();
        assertEquals(KnownFor.MediaType.MOVIE, titles[0].getMediaType());
        assertEquals("The Glass Harbor Affair", titles[0].getTitle());
        assertEquals(KnownFor.MediaType.TV, titles[1].getMediaType());
        assertEquals("Northwind Station", titles[1].getName());

        assertEquals(ResponseStatus.HTTP_ERROR, new PersonApi().fetchPersonPage("", 1, "en").status);
        server.stop();
        assertEquals(ResponseStatus.NETWORK_ERROR, new PersonApi().fetchConfiguration("key").status);
    }

    @Test
    public void workersPauseWhileTheNetworkIsDown() throws Exception {
        startGame();
        for (int i = 0; i < 500 && (game.imageManager.pageThreads[1] == null || !game.imageManager.pageThreads[1].isAlive()); i++) {
            Thread.sleep(10);
        }
        final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(game.imageManager.pageThreads[0].connected);
        assertFalse(game.imageManager.pageThreads[1].connected);

        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(game.imageManager.pageThreads[0].connected);
    }

    @Test
    public void achievementsUnlockByScoreAndATamperedStoreIsReset() throws Exception {
        assertTrue(AchievementStores.unlockAchievements(30, "p1"));
        assertEquals(new TreeSet<>(Arrays.asList("CgkItJ3omokSEAIQAw", "CgkItJ3omokSEAIQBA", "CgkItJ3omokSEAIQBQ")),
                new TreeSet<>(AchievementStores.loadAchievements("p1")));
        assertFalse("nothing new", AchievementStores.unlockAchievements(25, "p1"));
        assertTrue(AchievementStores.loadAchievements("").isEmpty());

        final File file = AchievementStores.getStoreFile("p1");
        final AchievementStores.AchievementStore store = AchievementStores.AchievementStore.load(file);
        store.totalPlays = 500;
        try (FileWriter writer = new FileWriter(file)) {
            new JsonCodec().toJson(store, AchievementStores.AchievementStore.class, writer);
        }
        assertTrue(AchievementStores.loadAchievements("p1").isEmpty());
    }
}
