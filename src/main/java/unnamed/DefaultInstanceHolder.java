/*
 * Holds one DefaultInstance, created when the class initializes and shared through INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder {
  public static final DefaultInstance INSTANCE = new DefaultInstance();
}
