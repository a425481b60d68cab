/*
 * When run, sends one precacheComplete event, carrying the source, the cached source and the total
 * duration, to a MediaEventSource under the name onPrecacheEvent.
 */
package unnamed;

import java.util.HashMap;

public final class PrecacheEventRunnable implements Runnable {
    public final MediaEventSource eventTarget;
    public final String src;
    public final String cachedSrc;
    public final long totalDuration;

    public PrecacheEventRunnable(MediaEventSource eventTarget, String src, String cachedSrc, long totalDuration) {
        this.eventTarget = eventTarget;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalDuration = totalDuration;
    }

    @Override
    public final void run() {
        HashMap hashMap = new HashMap();
        hashMap.put("event", "precacheComplete");
        hashMap.put("src", this.src);
        hashMap.put("cachedSrc", this.cachedSrc);
        // The duration is stored as its decimal text, like the other map values, which are all
        // strings.
        hashMap.put("totalDuration", Long.toString(this.totalDuration));
        MediaEventSource.sendEvent(this.eventTarget, "onPrecacheEvent", hashMap);
    }
}
