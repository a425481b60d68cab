/*
 * Holds one shared DefaultFactory instance, created when the class loads.
 */
package unnamed;

public final class FactoryHolder {
  public static final DefaultFactory INSTANCE = new DefaultFactory();
}
