/*
 * Bundles a KeyRequest, a SelectionArray, a key object and a KeyValue array, and tests whether two
 * such bundles agree at one position.
 */
package unnamed;

public final class CacheKey
{
    public final KeyRequest request;
    public final SelectionArray params;
    public final Object key;
    public final KeyValue[] values;

    public CacheKey(final KeyRequest request, final SelectionArray params, final Object key,
                    final KeyValue[] values) {
        super();
        this.request = request;
        this.params = params;
        this.key = key;
        this.values = values;
    }

    /**
     * False for a null other. Otherwise it compares slot n of both params.items arrays and of both
     * values arrays with Equality.areEqual, so both params must be non-null and n a valid index of
     * all four arrays.
     */
    public final boolean matchesAt(final CacheKey other, final int n) {
        return other != null && Equality.areEqual(this.params.items[n], other.params.items[n]) && Equality.areEqual(this.values[n], other.values[n]);
    }
}
