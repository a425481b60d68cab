/*
 * Supplies the String read from module.source.name on each get, checked as non-null before it is
 * returned.
 */
package unnamed;

public final class NameProviderFactory implements InstanceFactory {
  public final NameModule module;

  public NameProviderFactory(NameModule module) {
    this.module = module;
  }

  public static String provideName(NameModule module) {
    String name = module.source.name;
    ProvidesChecks.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
    return name;
  }

  @Override
  public final Object get() {
    return provideName(module);
  }
}
