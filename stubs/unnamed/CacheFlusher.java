// Stand-in for the ads SDK's cache flusher.
package unnamed;

class CacheFlusher {
    Host host;

    static class Host {
        Cache cache;
    }

    static class Cache {
        void flush() {}
    }
}
