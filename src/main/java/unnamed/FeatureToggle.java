/*
 * Keeps a static instance whose provider, built from a qt3 wrapped in lm3 and passed through ft.a,
 * supplies the rt3 whose a() isEnabled returns.
 */
package unnamed;

public final class FeatureToggle implements hm3 {

  public static FeatureToggle INSTANCE = new FeatureToggle();

  public final hm3<rt3> provider;

  public FeatureToggle() {
    lm3 supplier = new lm3<>(new qt3());
    provider = ft.a(supplier);
  }

  public static boolean isEnabled() {
    return ((rt3) INSTANCE.get()).a();
  }

  @Override
  public final Object get() {
    return provider.get();
  }
}
