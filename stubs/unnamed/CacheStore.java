// Stand-in for the ads SDK's cache store.
package unnamed;

class CacheStore {}
