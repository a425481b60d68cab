/*
 * Constants only, read directly by the game code: roundDuration 6000 is six seconds per round, and
 * workerWaitTimeout 30000 is half a minute.
 */
package unnamed;

/** Delays of the game screen, in milliseconds. */
public final class Timings {
    private Timings() {}

    /** How long a second back press still leaves the game. */
    public static final long backPressDelay = 2000L;
    /** Pause between showing a pick's result and moving on. */
    public static final long resultDelay = 600L;
    /** Pause before the timeout's red icons fade away. */
    public static final long timeoutFadeDelay = 1000L;
    /** Length of one round's countdown. */
    public static final long roundDuration = 6000L;
    /** How long a worker waits for a new page request before it fetches its page again. */
    public static final long workerWaitTimeout = 30000L;
}
