/*
 * Collects single-value providers and collection providers in two public lists that callers fill,
 * then build() hands both to a new SetProvider. A count of zero yields Collections.emptyList(),
 * which rejects add() with UnsupportedOperationException, so a list needs a nonzero count before
 * anything is added to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ProviderListBuilder<T> {
    public final List<ValueProvider<T>> providers;
    public final List<ValueProvider<Collection<T>>> collectionProviders;

    public ProviderListBuilder(int providerCount, int size, AccessMarker marker) {
        this.providers = (providerCount == 0
                ? Collections.<ValueProvider<T>>emptyList()
                : new ArrayList<ValueProvider<T>>(providerCount));
        this.collectionProviders = (size == 0
                ? Collections.<ValueProvider<Collection<T>>>emptyList()
                : new ArrayList<ValueProvider<Collection<T>>>(size));
    }

    public final SetProvider<T> build() {
        return new SetProvider<T>(providers, collectionProviders, null);
    }
}
