/*
 * Supplies an unmodifiable set that merges values from single-item providers and from collection
 * providers, calling every provider again on each get(). builder passes the expected counts of
 * each kind to a ProviderListBuilder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class SetFactory<T> implements ValueSupplier {
  public final List<Provider<T>> providers;
  public final List<Provider<Collection<T>>> collectionProviders;

  static {
    SetChecks.of(Collections.emptySet());
  }

  public SetFactory(List list, List list2, SetArguments setArguments) {
    this.providers = list;
    this.collectionProviders = list2;
  }

  public static <T> ProviderListBuilder<T> builder(int providerCount, int collectionCount) {
    return new ProviderListBuilder<>(providerCount, collectionCount, null);
  }

  // Merges single providers and collection providers into one unmodifiable set
  @Override
  public final Object get() {
    // The size starts at the single-provider count and grows by each collection's size, so the
    // HashSet is sized for the total before any add. For example, two singles plus collections of
    // 3 and 0 give 5, which is passed to capacityFor. Collections are fetched once in this loop
    // and kept, so the later pass does not call their providers again.
    int size = providers.size();
    ArrayList arrayList2 = new ArrayList(this.collectionProviders.size());
    int listSize = this.collectionProviders.size();
    int i = 0;
    for (int k = 0; k < listSize; k++) {
      Provider<Collection<T>> provider = this.collectionProviders.get(k);
      Collection<T> collection = provider.get();
      size += collection.size();
      arrayList2.add((Collection) collection);
    }
    HashSet hashSet = new HashSet(AdListParser.capacityFor(size));
    int listSize2 = this.providers.size();
    int j = 0;
    while (j < listSize2) {
      Provider<T> item = this.providers.get(j);
      T holder = item.get();
      // Every element, single or from a collection, goes through checkNotNull before insertion.
      // Because this is a HashSet, equal elements from different sources appear once, so the final
      // set can be smaller than the computed size.
      AdListParser.checkNotNull(holder);
      hashSet.add(holder);
      j++;
    }
    int collSize = arrayList2.size();
    while (i < collSize) {
      Collection collection2 = (Collection) arrayList2.get(i);
      for (Object item2 : collection2) {
        AdListParser.checkNotNull(item2);
        hashSet.add(item2);
      }
      i++;
    }
    // Wraps a fresh HashSet that nothing else references, so callers get a read-only view.
    return Collections.unmodifiableSet(hashSet);
  }
}
