/*
 * The constructor starts the image manager's config thread, which calls back onConfigReady; that
 * starts the page threads and takes the first round on a single-thread executor, then posts
 * onRoundReady to the main thread. The UI calls getRoundPeople, which blocks on nextRound and sets
 * round; getStatement, isCorrectChoice and getKnownFor all read round, so they must come after it.
 * Each onCorrectChoice submits the next round while the player still sees the current one. round
 * and nextRound are volatile because the executor writes what the main thread reads, and release
 * stops both the executor and the manager.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One game: its score, its rounds and the image manager that feeds them. The configuration loads
 * first; then the page threads fill the two queues, and each round takes one person from each
 * queue and lets the seeded random pick whom the statement names.
 */
public class Game implements PersonImageManager.OnConfigReadyListener {

    /**
     * The interface the game uses to tell its owner when the first round can be shown.
     */
    public interface Callback {
        /** Called on the main thread once the first round's people are ready. */
        void onRoundReady();
    }

    /** Height of the band that the score, the statement and the countdown keep below the images. */
    public static final int RESERVED_HEIGHT_DP = 120;
    /** Portraits are never asked for shorter than this. */
    public static final int MIN_IMAGE_HEIGHT = 240;
    /** Highest page that a page thread is sent to. */
    public static final int MAX_START_PAGE = 50;
    /** How long a round waits on an empty queue before its thread is sent to the next page. */
    public static final long PAGE_PATIENCE_SECONDS = 10;

    /**
     * 0 means the height of the view is not known yet; getMinHeight then falls back to
     * MIN_IMAGE_HEIGHT.
     */
    public final AtomicInteger viewHeight = new AtomicInteger(0);

    public final Random random;
    public final Callback callback;
    public final SharedPreferences preferences;
    public final PersonImageManager imageManager;
    public final float density;
    /**
     * A single thread runs rounds one after another in the order they were submitted, so two
     * rounds never take from the queues at the same time.
     */
    public final ExecutorService roundExecutor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Raised only by onCorrectChoice; CorrectChoiceListener reads it for the score text.
     */
    public int score = 0;
    public int highScore;
    public final long roundDuration = Timings.roundDuration;
    /** Unknown until the first page arrives. */
    public volatile int totalPages = Integer.MAX_VALUE;
    /**
     * Counts every page handed out; getStartPage reduces it modulo the page count.
     */
    public final AtomicInteger pagesRequested = new AtomicInteger(0);

    /** The round being prepared or shown; getRoundPeople waits for it. */
    public volatile Future<Round> nextRound;
    public volatile Round round;

    /**
     * A round's two people and the index of the one the statement names; once built it is not
     * changed.
     */
    public static final class Round {
        public final List<PersonItem> people;
        /** Index of the person that the statement names. */
        public final int named;

        Round(List<PersonItem> people, int named) {
            this.people = people;
            this.named = named;
        }
    }

    public Game(Context context, long seed, Callback callback, PersonApi api, SharedPreferences preferences) {
        // With a fixed seed, the sequence of named indexes is the same from game to game.
        this.random = new Random(seed);
        this.callback = callback;
        this.preferences = preferences;
        // The same key that onCorrectChoice writes, so the best score carries over between games.
        this.highScore = preferences.getInt("PLAYER_HIGHSCORE", 0);
        this.density = context.getResources().getDisplayMetrics().density;
        this.imageManager = new PersonImageManager(context, api, this);

        // The config thread is created through the manager's instance and gets this game as its
        // listener, so the manager's config leads to onConfigReady here.
        final PersonImageManager.ConfigFetchThread configThread = imageManager.new ConfigFetchThread(context, this);
        // The handler is set before start, so an exception thrown on that thread reaches the
        // manager whenever it happens.
        configThread.setUncaughtExceptionHandler(imageManager);
        imageManager.configThread = configThread;
        configThread.start();
    }

    @Override
    public void onConfigReady() {
        imageManager.startThreads();
        // The first round is taken in the background, because take blocks until the page threads
        // fill the queues.
        nextRound = roundExecutor.submit(this::takeRound);
        // Queued behind takeRound on the same single thread, so onRoundReady is posted only once
        // the first round's people are taken.
        roundExecutor.execute(() -> mainHandler.post(callback::onRoundReady));
    }

    /**
     * Takes one person from each queue. A queue that stays empty, or is left empty, gets its thread
     * sent to the next page while that thread waits between pages.
     */
    public Round takeRound() throws InterruptedException {
        // Left then right, each blocking on its own queue, so a slow right queue delays the whole
        // round.
        final PersonItem left = take(0);
        final PersonItem right = take(1);
        // The name is drawn after both people are taken: nextInt(2) gives 0 for left, 1 for right.
        return new Round(Arrays.asList(left, right), random.nextInt(2));
    }

    public PersonItem take(int index) throws InterruptedException {
        final BlockingQueue<PersonItem> queue = imageManager.imageQueues[index];
        PersonItem item;
        // Each 10-second timeout pokes the page thread and the wait goes on. An interrupt from
        // release throws InterruptedException out of poll and ends the round's task.
        while ((item = queue.poll(PAGE_PATIENCE_SECONDS, TimeUnit.SECONDS)) == null) {
            sendOnIfWaiting(index);
        }
        // Taking the last item pokes the thread early, so the next page may already be loading
        // when the next round asks.
        if (queue.isEmpty()) {
            sendOnIfWaiting(index);
        }
        return item;
    }

    /**
     * Sends a page thread to the next page only while it waits between pages. One still busy with
     * its page, or waiting for the network, goes on with that page.
     */
    public void sendOnIfWaiting(int index) {
        final PersonImageManager.PersonPageThread thread = imageManager.pageThreads[index];
        if (thread.getState() == Thread.State.TIMED_WAITING) {
            thread.requestPage(getStartPage());
        }
    }

    /** The people of the current round, waiting until they are there. */
    public List<PersonItem> getRoundPeople() {
        try {
            // Blocks until the executor has taken the round; for the first round that can be
            // several page loads.
            round = nextRound.get();
        } catch (InterruptedException | ExecutionException e) {
            Thread.currentThread().interrupt();
        }
        return round.people;
    }

    public boolean isNextRoundReady() {
        // Read once into a local, so a submit between the null check and isDone can't change which
        // future is tested.
        final Future<Round> next = nextRound;
        return next != null && next.isDone();
    }

    public String getStatement() {
        // named indexes people, so it names one of the two shown persons.
        return round.people.get(round.named).name;
    }

    public boolean isCorrectChoice(int index) {
        return round.named == index;
    }

    /** Scores the pick, keeps the high scores and starts taking the next round's people. */
    public void onCorrectChoice() {
        // Runs on the caller's thread, while the executor only writes round and nextRound.
        score++;
        final SharedPreferences.Editor editor = preferences.edit();
        // Example: highScore 7 and score 8 writes 8; score 7 writes nothing.
        if (score > highScore) {
            highScore = score;
            editor.putInt("PLAYER_HIGHSCORE", score);
        }
        final long now = System.currentTimeMillis();
        // The day check goes through SignatureVerifier.daysBetween against the stored date, which
        // defaults to 0 when none was ever stored.
        final boolean sameDay = SignatureVerifier.daysBetween(now, preferences.getLong("HIGH_SCORE_TODAY_DATE", 0)) == 0;
        // On a new day the current score replaces today's best whatever its size; on the same day,
        // only a higher score does. Example: today's best 5 stored earlier today, score 3, nothing
        // is written; tomorrow a score of 1 is written.
        if (!sameDay || score > preferences.getInt("HIGH_SCORE_TODAY", 0)) {
            editor.putInt("HIGH_SCORE_TODAY", score).putLong("HIGH_SCORE_TODAY_DATE", now);
        }
        // apply writes the editor's changes without blocking the caller.
        editor.apply();
        // Submitted after scoring, so the executor takes the next people while the correct-answer
        // animation plays.
        nextRound = roundExecutor.submit(this::takeRound);
    }

    public Collection<KnownForItem> getKnownFor(int index) {
        return round.people.get(index).knownFor;
    }

    public int getReservedHeight() {
        // Example: density 2.0 gives ceil(120 × 2.0) = 240 pixels.
        return (int) Math.ceil(RESERVED_HEIGHT_DP * density);
    }

    public int getMinHeight() {
        // Example: density 2.0 and viewHeight 1000 give 1000 − 240 = 760; while viewHeight is
        // still 0, max(−240, 240) gives 240.
        return Math.max(viewHeight.get() - getReservedHeight(), MIN_IMAGE_HEIGHT);
    }

    /** The pages in turn, from the first, wrapping around after the last known one. */
    public int getStartPage() {
        // With totalPages still at Integer.MAX_VALUE the cycle runs 1 to 50. With totalPages 3 the
        // counts 0, 1, 2, 3 give pages 1, 2, 3, 1. With totalPages 0, max(1, 0) keeps the divisor
        // at 1, so page 1 every time.
        return 1 + pagesRequested.getAndIncrement() % Math.max(1, Math.min(totalPages, MAX_START_PAGE));
    }

    public void setTotalPages(int totalPages) {
        // Also narrows getStartPage's cycle for every request made after it.
        this.totalPages = totalPages;
    }

    /** Stops the threads once; the scores stay readable. */
    public synchronized void release() {
        // shutdownNow interrupts a takeRound still waiting on a queue; the isShutdown check makes
        // a second release do nothing.
        if (!roundExecutor.isShutdown()) {
            roundExecutor.shutdownNow();
            imageManager.shutdown();
        }
    }
}
