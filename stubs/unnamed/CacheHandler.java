// Stand-in for the ads SDK's cache handler.
package unnamed;

class CacheHandler implements Provider {
    CacheHandler(Object... dependencies) {}
}
