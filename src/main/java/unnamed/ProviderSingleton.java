/*
 * Global Supplier whose get() delegates to a Supplier<Helper>. That supplier is built when the
 * singleton is created, by passing an ImplProvider over a new ImplFactory to AdListParser.memoize.
 */
package unnamed;

public final class ProviderSingleton implements Supplier {

  public static ProviderSingleton INSTANCE = new ProviderSingleton();

  public final Supplier<Helper> provider;

  public ProviderSingleton() {
    ImplFactory implFactory = new ImplFactory();
    ImplProvider implProvider = new ImplProvider(implFactory);
    this.provider = AdListParser.memoize(implProvider);
  }

  @Override
  public final Object get() {
    return this.provider.get();
  }
}
