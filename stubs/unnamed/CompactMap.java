// Stand-in for appcompat's array map.
package unnamed;

class CompactMap<K, V> extends androidx.collection.ArrayMap<K, V> {}
