// Stand-in for the ads SDK's cache key value.
package unnamed;

class KeyValue {}
