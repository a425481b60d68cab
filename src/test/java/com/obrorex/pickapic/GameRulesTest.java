/*
 * Checks the rules behind a game without any screen. Each test starts a MovieApiServer and points
 * PersonApi's base-URL preference at it, then builds a Game whose PersonImageManager runs two page
 * threads; each thread fetches pages of people, filters them and feeds its own image queue. The
 * helpers poll thread states every 10 ms, up to 1000 tries, so a test acts only once both threads
 * sit in TIMED_WAITING between pages. Emptying the queues while waiting stops a full queue from
 * holding a thread in the middle of a page. The last test works on the achievement store files
 * alone and builds no game.
 */
package com.obrorex.pickapic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import unnamed.AchievementStores;
import unnamed.MovieApiServer;
import unnamed.PersonApi;
import unnamed.PersonImageManager;
import unnamed.PersonItem;
import unnamed.Game;

/** The rules the game rests on: web API parsing, the people filters, image sizes, achievements. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
    private MovieApiServer server;
    /**
     * Stays null in tests that never call startGame, which is why tearDown checks it.
     */
    private Game game;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A fresh server for every test; tearDown stops it only after the game is released.
        server = MovieApiServer.start();
        app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before any activity or game starts, so the app's permission
        // checks pass as on a device where the player allowed them.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // Written with commit rather than apply, so the server's URL is stored before a test
        // builds the PersonApi and Game that use these preferences.
        prefs().edit().putString(PersonApi.BASE_URL_PREFERENCE, server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        if (game != null) {
            // Released first, while the server is still running, then the server is stopped.
            game.release();
        }
        server.stop();
    }

    private SharedPreferences prefs() {
        // The same preference file name that the other test classes write to.
        return app.getSharedPreferences("PICKAPIC_PREFERENCES", Context.MODE_PRIVATE);
    }

    private void startGame() {
        // Built inside each test rather than in setUp, so the achievement test runs without page
        // threads; the callback does nothing and the id is 1.
        game = new Game(app, 1L, () -> { }, new PersonApi(), prefs());
    }

    /** Waits until both page threads are through their first pages and wait between pages, emptying the queues if asked. */
    private void waitBetweenPages(boolean emptyQueues) throws InterruptedException {
        // Up to 1000 passes of 10 ms, about 10 s in all. Emptying the queues on each pass lets a
        // thread that is blocked on a full queue finish its page.
        for (int i = 0; i < 1000 && !betweenPages(); i++) {
            if (emptyQueues) {
                game.imageManager.clearQueues();
            }
            Thread.sleep(10);
        }
        // Fails the test here rather than letting it go on while a thread is still in the middle
        // of a page.
        assertTrue("pages not through within 10 s", betweenPages());
    }

    private void waitForFirstRound() throws InterruptedException {
        // Gives up without failing after about 10 s; callers then call waitBetweenPages, which
        // does assert.
        for (int i = 0; i < 1000 && !game.isNextRoundReady(); i++) {
            Thread.sleep(10);
        }
    }

    private static void waitForState(Thread thread, Thread.State state) throws InterruptedException {
        // About 10 s at most, and then the assertEquals below reports the state the thread is
        // actually in.
        for (int i = 0; i < 1000 && thread.getState() != state; i++) {
            Thread.sleep(10);
        }
        assertEquals(state, thread.getState());
    }

    /** Takes what page thread index queues until it waits between pages again; returns the ids. */
    private Set<Integer> drainUntilBetweenPages(int index) throws InterruptedException {
        final PersonImageManager manager = game.imageManager;
        final Set<Integer> ids = new TreeSet<>();
        // Each poll waits up to 10 ms, so 1000 polls bound the drain at about 10 s.
        for (int i = 0; i < 1000; i++) {
            final PersonItem item = manager.imageQueues[index].poll(10, TimeUnit.MILLISECONDS);
            if (item != null) {
                ids.add(item.id);
            } else if (manager.pageThreads[index].getState() == Thread.State.TIMED_WAITING) {
                return ids;
            }
        }
        throw new AssertionError("page thread " + index + " not through its page within 10 s");
    }

    private boolean betweenPages() {
        // While totalPages still holds Integer.MAX_VALUE, the threads are never counted as between
        // pages, whatever their state.
        if (game.totalPages == Integer.MAX_VALUE) {
            return false;
        }
        for (Thread thread : game.imageManager.pageThreads) {
            // A thread not created yet, or one that is running or blocked in WAITING (on the
            // network or on a full queue), is still inside its page.
            if (thread == null || thread.getState() != Thread.State.TIMED_WAITING) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void adultPeopleAndPeopleWithoutPhotoAreFilteredOut() throws Exception {
        startGame();
        // The queues are emptied as the threads run, so both threads read their whole first page
        // and every filtered person is judged.
        waitBetweenPages(true);
        // Copied into a TreeSet so that retainAll below changes only the copy and leaves the
        // manager's set as it was.
        final TreeSet<Integer> queued = new TreeSet<>(game.imageManager.loadedPersonIds);
        assertFalse(queued.isEmpty());
        // On the first page 1005 and 1010 are adult, 1006 and 1012 have no photo.
        queued.retainAll(Arrays.asList(1005, 1006, 1010, 1012));
        // Any id still here was queued despite the filters; the set's toString becomes the failure
        // message.
        assertTrue(queued.toString(), queued.isEmpty());
    }

    @Test
    public void portraitsBelowTheMinimumHeightAreDropped() throws Exception {
        startGame();
        // Set before the wait. The test expects that no portrait passes with a view this tall, so
        // nothing is loaded and hasEnoughItems(1) is false.
        game.viewHeight.set(10000);
        waitBetweenPages(false);
        assertTrue(game.imageManager.loadedPersonIds.isEmpty());
        assertFalse(game.imageManager.hasEnoughItems(1));
    }

    @Test
    public void viewHeightChoosesTheImageSize() throws Exception {
        startGame();
        final PersonImageManager manager = game.imageManager;
        // Waits until configuration is set, at most about 10 s. If it is still null after that,
        // the assertions below fail.
        for (int i = 0; i < 1000 && manager.configuration == null; i++) {
            Thread.sleep(10);
        }
        // Reserved band: 120 px at this density; the minimum height is never below 240.
        game.viewHeight.set(300);
        // The size is chosen on onViewHeightChanged rather than when viewHeight is set, so every
        // height is followed by this call.
        manager.onViewHeightChanged();
        // The three heights step through w185, h632 and original as the view grows; the full URL
        // is the failure message.
        assertTrue(manager.imageBaseUrl, manager.imageBaseUrl.endsWith("/w185"));
        game.viewHeight.set(600);
        manager.onViewHeightChanged();
        assertTrue(manager.imageBaseUrl, manager.imageBaseUrl.endsWith("/h632"));
        game.viewHeight.set(900);
        manager.onViewHeightChanged();
        assertTrue(manager.imageBaseUrl, manager.imageBaseUrl.endsWith("/original"));
    }

    private void setConnected(boolean connected) {
        final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi NetworkInfo when connected is true; otherwise null, which means no
        // active network.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // The broadcast tells the app's connectivity receivers about the change, and idling the
        // main looper delivers it before this method returns.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageThreadOfflineLongerThanThePatienceFillsItsQueueOnceTheNetworkIsBack() throws Exception {
        startGame();
        waitForFirstRound();
        // With the queues emptied, take(0) below can only be served by what is fetched after the
        // network returns.
        waitBetweenPages(true);
        setConnected(false);
        // Sent to its next page while offline, the thread waits for the network before fetching it.
        final PersonImageManager.PersonPageThread thread = game.imageManager.pageThreads[0];
        thread.requestPage(game.getStartPage());
        // Allows up to 1 s for the thread to block in WAITING on the missing network.
        for (int i = 0; i < 100 && thread.getState() != Thread.State.WAITING; i++) {
            Thread.sleep(10);
        }
        assertEquals(Thread.State.WAITING, thread.getState());

        final ExecutorService taker = Executors.newSingleThreadExecutor();
        // take(0) runs on its own thread because it blocks until a person is queued.
        final Future<PersonItem> taken = taker.submit(() -> game.take(0));
        // Sleeps one second past PAGE_PATIENCE_SECONDS, so the take has outlasted that patience
        // while the device is still offline.
        Thread.sleep(TimeUnit.SECONDS.toMillis(Game.PAGE_PATIENCE_SECONDS) + 1000);
        // Still not done: outlasting the patience does not end the take without a person.
        assertFalse(taken.isDone());
        setConnected(true);
        try {
            // Back online, the thread fetches its page and the take returns a person within 10 s.
            assertNotNull(taken.get(10, TimeUnit.SECONDS));
        } finally {
            // shutdownNow interrupts the taker if take is still blocked when the get times out.
            taker.shutdownNow();
        }
    }

    @Test
    public void pageThreadAskedForAnotherPageWhileFetchingOneGoesOnToIt() throws Exception {
        startGame();
        waitForFirstRound();
        waitBetweenPages(true);
        setConnected(false);
        final PersonImageManager.PersonPageThread thread = game.imageManager.pageThreads[0];
        thread.requestPage(1);
        // WAITING here means the thread is blocked on the missing network before it fetches page
        // 1.
        waitForState(thread, Thread.State.WAITING);
        // A second request arrives while the thread still waits for the network to fetch page 1.
        thread.requestPage(2);
        // With the loaded ids and the queues cleared, any person polled below must have been
        // queued after the network came back.
        game.imageManager.loadedPersonIds.clear();
        game.imageManager.clearQueues();
        setConnected(true);
        // A person within 10 s shows the thread got past both requests and queued people instead
        // of stalling.
        assertNotNull(game.imageManager.imageQueues[0].poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void bothPageThreadsOnTheSamePageQueueEachPersonOnce() throws Exception {
        startGame();
        waitForFirstRound();
        waitBetweenPages(true);
        final PersonImageManager manager = game.imageManager;
        // The queues are emptied and no ids are loaded, so every person on page 1 is new to both
        // threads.
        manager.clearQueues();
        manager.loadedPersonIds.clear();
        // Thread 0 fills its queue and waits to put its next person in while thread 1 goes through the same page.
        manager.pageThreads[0].requestPage(1);
        // Here WAITING is thread 0 blocked on its full queue, holding its next person.
        waitForState(manager.pageThreads[0], Thread.State.WAITING);
        manager.pageThreads[1].requestPage(1);
        // Thread 1 is drained first, so it finishes page 1 while thread 0 is still blocked; then
        // thread 0 is drained.
        final Set<Integer> right = drainUntilBetweenPages(1);
        final Set<Integer> left = drainUntilBetweenPages(0);
        assertFalse(left.isEmpty());
        assertFalse(right.isEmpty());
        // The intersection of the two id sets; any id left means one person was queued on both
        // sides.
        left.retainAll(right);
        assertTrue("queued on both sides: " + left, left.isEmpty());
    }

    @Test
    public void aTakeWaitingWhileTheThreadsStartAgainGetsAPerson() throws Exception {
        startGame();
        waitForFirstRound();
        waitBetweenPages(true);
        // Queue 0 is emptied again, so take(0) has to wait.
        game.imageManager.clearQueues();
        final FutureTask<PersonItem> taken = new FutureTask<>(() -> game.take(0));
        final Thread taker = new Thread(taken);
        taker.start();
        // take(0) is now parked with a timeout, before the threads restart.
        waitForState(taker, Thread.State.TIMED_WAITING);
        // Cleared so the restarted threads treat every person on their pages as new.
        game.imageManager.loadedPersonIds.clear();
        // Threads restart while the take is already waiting; the take still has to receive what
        // the new threads queue.
        game.imageManager.startThreads();
        try {
            assertNotNull(taken.get(5, TimeUnit.SECONDS));
        } finally {
            // Interrupts the taker if it is still waiting after the 5 s get.
            taker.interrupt();
        }
    }

    @Test
    public void achievementsUnlockByScoreAndATamperedStoreIsReset() throws Exception {
        // A score of 30 for player p1 unlocks achievements, and the method returns true because
        // something new was unlocked.
        assertTrue(AchievementStores.unlockAchievements(30, "p1"));
        // The three ids a score of 30 unlocks; TreeSets compare them without regard to order.
        assertEquals(new TreeSet<>(Arrays.asList("CgkItJ3omokSEAIQAw", "CgkItJ3omokSEAIQBA", "CgkItJ3omokSEAIQBQ")),
                new TreeSet<>(AchievementStores.loadAchievements("p1")));
        // 25 unlocks nothing p1 does not already hold, so the method returns false.
        assertFalse("nothing new", AchievementStores.unlockAchievements(25, "p1"));
        // Unlocks for p1 leave the empty player id with no achievements.
        assertTrue(AchievementStores.loadAchievements("").isEmpty());

        final File file = AchievementStores.getStoreFile("p1");
        final AchievementStores.AchievementStore store = AchievementStores.AchievementStore.load(file);
        // totalPlays is edited and the store is written back with plain Gson. The test expects
        // such an edited store to load with no achievements at all.
        store.totalPlays = 500;
        try (FileWriter writer = new FileWriter(file)) {
            new Gson().toJson(store, AchievementStores.AchievementStore.class, writer);
        }
        assertTrue(AchievementStores.loadAchievements("p1").isEmpty());
    }
}
