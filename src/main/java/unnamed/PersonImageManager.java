/*
 * Keeps two queues of downloaded person profile images filled for a game. A config thread fetches
 * the remote configuration, sets the image base URL and then calls back. startThreads, which needs
 * that configuration, starts two page threads. Each one fetches a page of people, downloads
 * qualifying images and blocks while putting them into its own queue, and consumers take items
 * through takeQueueItem. A shared id set keeps the threads from queuing one person twice, and this
 * manager, acting as each thread's uncaught-exception handler, replaces threads that die.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.obrorex.pickapic.pojo.Configuration;
import com.obrorex.pickapic.pojo.KnownFor;
import com.obrorex.pickapic.pojo.Person;
import com.obrorex.pickapic.pojo.PersonSet;
import com.obrorex.pickapic.receivers.ConnectivityChangeReceiver;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class PersonImageManager implements ConnectivityChangeReceiver.ConnectivityListener, Thread.UncaughtExceptionHandler {

    public static final String TAG = PersonImageManager.class.getSimpleName();
    /**
     * Fixed at two slots. Thread i pairs with imageQueues[i], and this length sets how many queues
     * exist.
     */
    public final PersonPageThread[] pageThreads = new PersonPageThread[2];
    public final Game game;
    public final PersonApi personApi;
    /**
     * One bounded queue per page thread, created with capacity 4 by startThreads or takeQueueItem;
     * each entry stays null until then.
     */
    public final BlockingQueue<PersonItem>[] imageQueues;

    /**
     * Written by the config thread and read by updateImageUrl under the manager lock; startThreads
     * refuses to run while it is null.
     */
    public Configuration configuration;
    /**
     * May be null; every use in this class checks it first, and stopThreads cancels it.
     */
    public ConfigFetchThread configThread;

    /**
     * Used until a configuration arrives, after which updateImageUrl replaces it with a base URL
     * plus a size path. Page threads read it without the lock each time they build an image URL.
     */
    public String imageBaseUrl = "https://image.tmdb.org/t/p/original/";

    /**
     * Null when there is no context or the network-state permission is missing; in that case no
     * connectivity events arrive.
     */
    public final ConnectivityChangeReceiver connectivityReceiver;

    /**
     * Holds the ids queued, or being queued, by either page thread, so a person seen again on a
     * later page or by the other thread is skipped before any download.
     */
    public final SortedSet<Integer> loadedPersonIds;

    public PersonImageManager(final Context context, PersonApi api, Game game) {
        // The application context is kept rather than the one passed in; a null context stays
        // null.
        this.context = context != null ? context.getApplicationContext() : null;
        // The receiver is registered with this manager as its listener; shutdown detaches and
        // unregisters it.
        this.connectivityReceiver = (context != null && PermissionChecker.isGranted(this.context, Manifest.permission.ACCESS_NETWORK_STATE)) ? ConnectivityChangeReceiver.register(this.context, this) : null;
        this.personApi = api;
        this.game = game;
        this.imageQueues = new BlockingQueue[pageThreads.length];
        // Wrapped as synchronized because both page threads add, check and remove ids at the same
        // time.
        this.loadedPersonIds = Collections.synchronizedSortedSet(new TreeSet<Integer>());
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // Only threads that are still alive are told; dead or not-yet-created threads are skipped.
        if(configThread != null && configThread.isAlive())
            configThread.onConnectivityChanged(isConnected);
        for(PersonPageThread pageThread : pageThreads) {
            if(pageThread != null && pageThread.isAlive())
                pageThread.onConnectivityChanged(isConnected);
        }
    }

    public final synchronized void stopThreads(boolean joinThread) {
        if(configThread != null && configThread.isAlive()) {
            // The handler is cleared before cancelling, so a thread that dies from now on is not
            // replaced by uncaughtException.
            configThread.setUncaughtExceptionHandler(null);
            configThread.cancel();
            if(joinThread) {
                // The join is retried until the thread is dead, so an interrupt of the calling
                // thread is swallowed and does not cut the wait short.
                while (configThread.isAlive()) {
                    try {
                        configThread.join();
                    } catch (InterruptedException e) { /** That's ok, we just continue catching. */ }
                }
            }
        }
        // Every page thread is cancelled before any is joined, so they wind down in parallel.
        for(int i = 0; i < pageThreads.length; i++) {
            PersonPageThread pageThread = pageThreads[i];
            if(pageThread != null && pageThread.isAlive()) {
                pageThread.setUncaughtExceptionHandler(null);
                pageThread.cancel();
            }
        }
        if(joinThread) {
            for(int i = 0; i < pageThreads.length; i++) {
                Thread pageThread = pageThreads[i];
                if(pageThread != null && pageThread.isAlive()) {
                    while (pageThread.isAlive()) {
                        try {
                            pageThread.join();
                        } catch (InterruptedException e) { /** That's ok, we just continue catching. */ }
                    }
                }
            }
        }
    }

    public synchronized void shutdown() {
        // Threads are cancelled but not joined, so they may still be running when this returns.
        stopThreads(false);
        clearQueues();

        if(this.connectivityReceiver != null) {
            this.connectivityReceiver.listeners.remove(this);
            this.context.unregisterReceiver(connectivityReceiver);
        }
    }

    public synchronized void updateImageUrl() {
        if(this.configuration != null) {
            // When there is no game, -1 is passed as the height.
            int height = game != null ? game.getMinHeight() : -1;
            imageBaseUrl = ImageUrlBuilder.buildBaseUrl(configuration) + ImageUrlBuilder.buildSizePath(configuration, height);
        }
    }

    /**
     * The minimum height follows the view height, so the image size in the URL is chosen again.
     */
    public void onViewHeightChanged() {
        updateImageUrl();
    }

    /**
     * Assumes startThreads has already run: every pageThreads slot and game must be non-null, or a
     * NullPointerException follows. Each thread is asked for the start page again. This sets its
     * pageReady flag, so its current work counts as cancelled and the page is fetched from
     * scratch.
     */
    public synchronized void restart() {
        clearQueues();
        // A collection is requested right after emptying the queues, whose items hold image bytes.
        System.gc();
        for (PersonPageThread pageThread : pageThreads) {
            final int startPage = game.getStartPage();
            pageThread.requestPage(startPage);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        String msg = MessageBuilder.start("Thread '").append(t.getName()).append("'  has thrown an uncaught exception which has been handled gracefully: ").append(e.getMessage()).toString();
        CrashLogger.initialize();
        CrashLogger.getInstance().logger.log(Log.DEBUG, "CrashlyticsCore", msg);
        // The match is on the exact class, so a subclass of either thread type falls into the last
        // branch.
        if(PersonPageThread.class.equals(t.getClass())) {
            PersonPageThread dyingPageThread = (PersonPageThread) t;
            final int index = dyingPageThread.index;
            // The replacement gets the manager's context and reuses the same queue slot,
            // imageQueues[index]. It is stored in pageThreads before it starts.
            PersonPageThread pageThread = new PersonPageThread(index, this.context);
            pageThread.requestPage(dyingPageThread.pageNumber);
            pageThread.setUncaughtExceptionHandler(this);
            pageThreads[index] = pageThread;
            msg = MessageBuilder.start("Starting new ").append(PersonPageThread.class.getSimpleName()).append(" with index=").append(pageThread.index).append(", pageNumber=").append(pageThread.pageNumber).toString();
            CrashLogger.log(Log.INFO, TAG, msg);
            pageThread.start();
        } else if(ConfigFetchThread.class.equals(t.getClass())) {
            msg = MessageBuilder.start("Trying to start new ").append(ConfigFetchThread.class.getSimpleName()).append("\u2026").toString();
            CrashLogger.log(Log.INFO, TAG, msg);
            configThread = new ConfigFetchThread(context, ((ConfigFetchThread) t).configListener.get());
            configThread.setUncaughtExceptionHandler(this);
            configThread.start();
        } else {
            msg = MessageBuilder.start("There is nothing we can do for Thread '").append(t.toString()).append("'\u2026").toString();
            CrashLogger.log(Log.WARN, TAG, msg);
        }
    }

    /**
     * Fetches one page of people at a time and feeds imageQueues[index]. It sleeps on lock until
     * requestPage sets pageReady or waitTimeout passes. A pending request also acts as a cancel
     * signal for the current page, so the run loop drops its work and starts on the newest page.
     */
    public class PersonPageThread extends BaseWorkerThread {

        public final int index;
        public final Object lock = new Object();
        public int pageNumber;
        /**
         * Set by requestPage and cleared by run, both under lock; while it is true, isCancelled
         * reports true.
         */
        public boolean pageReady = false;
        /**
         * Taken from the context's locale, or English when any link in that chain is null; it is
         * sent with every page request.
         */
        public final String language;

        public PersonPageThread(int index, Context context) {
            super(PersonPageThread.class.getSimpleName()+"#"+index, context);
            this.index = index;
            if(context != null && context.getResources() != null && context.getResources().getConfiguration() != null && context.getResources().getConfiguration().locale != null)
                this.language = context.getResources().getConfiguration().locale.getLanguage();
            else
                this.language = Locale.ENGLISH.getLanguage(); // default
        }

        public void requestPage(int pageNumber) {
            // Ignored once the thread is interrupted or stopped. Calling before start is allowed:
            // the flag stays set, so the first loop pass skips the wait, and notify wakes the
            // single waiting thread.
            if(!isInterrupted() && !stopped) {
                synchronized (lock) {
                    this.pageNumber = pageNumber;
                    this.pageReady = true;
                    lock.notify();
                }
            }
        }

        @Override
        public boolean isCancelled() {
            // A pending page request makes this true, so every check in run treats a new request
            // as cancellation; super.isCancelled() is what tells a real cancel apart.
            return super.isCancelled() || pageReady;
        }

        @Override
        public void run() {
            pages:
            while(!isInterrupted() && !stopped) {
                int page;
                synchronized(lock) {
                    // The wait is skipped when a request is already pending. Clearing pageReady
                    // and reading the page number happen together under the lock, so a request
                    // arriving after this point cancels the fetch that follows. After a timeout
                    // with no new request, the last page is fetched again.
                    if (!isCancelled()) {
                        try {
                            lock.wait(waitTimeout);
                        } catch (InterruptedException e) {/* do nothing */}
                    }
                    pageReady = false;
                    page = this.pageNumber;
                }
                // Reached after a real cancel or a request that arrived after the read; either way
                // the loop starts over instead of fetching.
                if(isCancelled())
                    continue;
                ApiResponse response;
                PersonSet set = null;
                // Repeats until an OK result arrives. After a RuntimeException it sleeps 500 ms; a
                // non-OK response retries at once. The loop ends without a result only through
                // cancellation, or through a newer page request, which the outer loop takes up.
                do {
                    waitForConnection();
                    if (isCancelled()) {
                        if (!super.isCancelled())
                            continue pages; // a newer page request: the loop fetches that page
                        finish();
                        return;
                    }
                    try {
                        response = personApi.fetchPersonPage("YOUR_TMDB_API_KEY", page, language);
                        set = response != null &&  ResponseStatus.OK.equals(response.status) ? (PersonSet)response.data : null;
                    } catch (RuntimeException e) {
                        Log.e(tag, e.getMessage(), e);
                        try {
                            Thread.sleep(500L);
                        } catch (InterruptedException e1) {}
                    }
                    if (isCancelled()) {
                        if (!super.isCancelled())
                            continue pages; // a newer page request: the loop fetches that page
                        finish();
                        return;
                    }
                } while (set == null);
                // Total pages are reported to the game on every successful fetch, before the
                // people on the page are used.
                game.setTotalPages(set.getTotalPages());
                ArrayList<Person> persons = set.getResults();
                if(isCancelled())
                    continue;
                if(persons != null && !persons.isEmpty()) {
                    // Shuffles in place, so the order in which one page's people are queued varies
                    // from run to run.
                    Collections.shuffle(persons);
                    if(isCancelled()) // cheap checks first
                        continue;

                    for (Person person : persons) {
                        if(isCancelled()) {
                            break;
                        }

                        // basic checks
                        if(person.isAdult() || TextUtils.isEmpty(person.getProfilePath())) {
                            continue;
                        }

                        if(isCancelled()) // next cheap check
                            break;

                        // Only an early check: the id is claimed just before queueing, so both
                        // threads may download the same person, and the loser is then dropped by
                        // the add check.
                        if(loadedPersonIds.contains(person.getId()))
                            continue;/* ever encountered? */

                        // moving on with the hard stuff
                        URL imageUrl;
                        try {
                            imageUrl = new URL(imageBaseUrl + person.getProfilePath());
                        } catch (MalformedURLException e) {
                            CrashLogger.logException(e);
                            Log.e(tag, e.getMessage(), e);
                            // A malformed URL abandons the rest of this page, not just this one
                            // person.
                            break;
                        }

                        waitForConnection();
                        if (isCancelled()) {
                            break;
                        }

                        // A null or empty result counts as a failed download; the person is
                        // skipped and not retried.
                        byte[] imageBytes = ImageDownloader.download(imageUrl);

                        if(isCancelled())
                            break;

                        if(imageBytes != null && imageBytes.length > 0) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Only the dimensions are decoded, so no bitmap is allocated for the
                            // size check.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);

                            if(isCancelled())
                                break;

                            // Example: with a minimum of 500, an image 480 high is skipped. Its id
                            // was never claimed, so the person can be tried again on a later page.
                            if(options.outHeight >= game.getMinHeight()) {
                                try {

                                    if(isCancelled())
                                        break;

                                    // Keeps titles for movie entries and names for all others,
                                    // each with its release date, and leaves out adult entries; 3
                                    // is only the initial capacity.
                                    ArrayList<KnownForItem> knownForItems = new ArrayList<>(3);
                                    for(final KnownFor knownFor : person.getKnownFor()) {
                                        if(!knownFor.isAdult()) {
                                            knownForItems.add(new KnownForItem(KnownFor.MediaType.MOVIE.equals(knownFor.getMediaType()) ? knownFor.getTitle() : knownFor.getName(), knownFor.getReleaseDate()));
                                        }
                                    }

                                    if(isCancelled())
                                        break;

                                    // Each thread writes only to the queue at its own index.
                                    BlockingQueue<PersonItem> blockingQueue = imageQueues[index];
                                    if(blockingQueue != null) {
                                        // put blocks while the queue is full (capacity 4), which
                                        // throttles downloads. The id is claimed before the put,
                                        // so the other page thread skips this person; an
                                        // interrupted put gives the id back, leaving the person
                                        // eligible again.
                                        if(!loadedPersonIds.add(person.getId()))
                                            continue;
                                        blockingQueue.put(new PersonItem(person.getId(), person.getName(), imageBytes, knownForItems));
                                    } else {
                                        // With no queue, the person is dropped. The id has not
                                        // been claimed, so the person can still be queued later.
                                        String msg = "The blockingQueue["+index+"] is null!";
                                        CrashLogger.log(Log.WARN, tag, msg);
                                        Log.w(tag, msg);
                                    }
                                } catch (InterruptedException e) {
                                    // move on with the next person
                                    loadedPersonIds.remove(person.getId());
                                }
                            }
                        }
                    }
                } else {
                    String msg = "Page " + page + " contained no results!";
                    CrashLogger.log(Log.WARN, tag, msg);
                    Log.w(tag, msg);
                }
            }
        }
    }

    /**
     * Returns true only when every queue exists and holds at least minimum items, and stops at the
     * first that does not. Example: sizes 3 and 1 with a minimum of 2 give false at the second
     * queue.
     */
    public synchronized boolean hasEnoughItems(int minimum) {
        boolean hasEnoughItems = false;
        for(BlockingQueue<PersonItem> blockingQueue : imageQueues) {
            hasEnoughItems = blockingQueue != null && blockingQueue.size() >= minimum;
            if(!hasEnoughItems) {
                break;
            }
        }
        return hasEnoughItems;
    }

    /**
     * Needs a loaded configuration. Old threads are cancelled but not joined before new threads
     * replace them. The queues, created once with capacity 4, are emptied and kept, so a consumer
     * waiting on one gets the new threads' items.
     */
    public synchronized void startThreads() {
        // Other old threads are cancelled but not joined before new threads replace them.
        if(this.configuration == null)
            throw new IllegalStateException("The "+PersonImageManager.class.getSimpleName()+" has not been initialized. Call 'initialize()' before 'start()'.");

        stopThreads(false);
        clearQueues();

        for(int index = 0; index < pageThreads.length; index++) {
            if(imageQueues[index] == null)
                imageQueues[index] = new LinkedBlockingQueue<>(4);
            PersonPageThread pageThread = new PersonPageThread(index, this.context);
            // Requested before start, so the first loop pass skips the wait and fetches at once.
            pageThread.requestPage(game.getStartPage());
            // The handler is set before start, so an exception in the thread's very first run is
            // handled too.
            pageThread.setUncaughtExceptionHandler(this);
            pageThreads[index] = pageThread;
            pageThread.start();
        }
    }

    /**
     * Not synchronized, so a caller blocked here does not hold the manager lock that the other
     * methods need. It blocks until the queue has an item, and returns null for an index out of
     * range or when interrupted while waiting. A missing queue is created with capacity 4 and the
     * call repeats, then waits on the new empty queue until a page thread fills it.
     */
    public PersonItem takeQueueItem(int index) {
        PersonItem personItem;
        if(index >= 0 && index < imageQueues.length) {
            BlockingQueue<PersonItem> blockingQueue =  imageQueues[index];
            if(blockingQueue != null) {
                try {
                    personItem = blockingQueue.take();
                } catch (InterruptedException ex) {
                    personItem = null;
                }
            } else {
                String msg = "The blocking queue at index "+index+" was null.";
                CrashLogger.log(Log.WARN, Thread.currentThread().getName(), msg);
                Log.w(Thread.currentThread().getName(), msg);
                imageQueues[index] = new LinkedBlockingQueue<>(4);
                personItem = takeQueueItem(index);
            }
        } else {
            personItem = null;
        }
        return personItem;
    }

    /**
     * The queues are emptied and kept, and the freed space lets a page thread blocked in put
     * continue.
     */
    public final synchronized void clearQueues() {
        for(BlockingQueue<PersonItem> blockingQueue: imageQueues) {
            if(blockingQueue != null) {
                blockingQueue.clear();
            }
        }
    }

    /**
     * The application context or null; page threads, including replacements, receive this one.
     */
    public final Context context;

    /**
     * Fetches the configuration until it is available, updates the image URL and then
     * notifies the {@link OnConfigReadyListener}.
     */
    public class ConfigFetchThread extends BaseWorkerThread {

        /**
         * Held weakly, so this thread does not keep the listener alive. If it has been collected,
         * run either returns at once or makes no callback.
         */
        public final WeakReference<OnConfigReadyListener> configListener;

        public ConfigFetchThread(Context context, OnConfigReadyListener configListener) {
            super(ConfigFetchThread.class.getSimpleName(), context);
            this.configListener = new WeakReference<>(configListener);
        }

        @Override
        public void run() {
            if(isCancelled() || this.configListener.get() == null)
                return;

            // Retries without any pause until a configuration is set; a RuntimeException is only
            // logged, and a non-OK or null response simply repeats the request.
            do {
                waitForConnection();
                if (isCancelled()) {
                    finish();
                    return;
                }
                try {
                    ApiResponse response = personApi.fetchConfiguration("YOUR_TMDB_API_KEY");
                    if (response != null && ResponseStatus.OK.equals(response.status))
                        configuration = (Configuration) response.data;
                } catch (RuntimeException e) {
                    Log.e(tag, e.getMessage(), e);
                }
                if (isCancelled()) {
                    finish();
                    return;
                }
            } while (configuration == null);

            if (isCancelled()) {
                finish();
                return;
            }
            updateImageUrl();

            if (isCancelled()) {
                finish();
                return;
            }
            OnConfigReadyListener callback = this.configListener.get();
            if (!isCancelled() && callback != null) {
                callback.onConfigReady();
            }
        }
    }

    /**
     * Called on the config thread, after the configuration and the image URL have both been set.
     */
    public interface OnConfigReadyListener {
        void onConfigReady();
    }
}
