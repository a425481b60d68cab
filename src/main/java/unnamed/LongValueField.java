/*
 * Field that writes one long, obtained by invoking a static method through reflection, into a
 * Metric message held by a builder. The first non-null result is kept in a static field and reused
 * by every instance.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LongValueField extends FieldBase {

  public static final Object lock = new Object();

  /**
   * Volatile, so a thread that skips the lock still sees a value that has been fully set.
   */
  public static volatile Long cachedValue = null;

  public LongValueField(FieldSchema fieldSchema,
      String name, String header, Metric.Builder metricBuilder,
      int index) {
    super(fieldSchema, name, header, metricBuilder, index, 44);
  }

  @Override
  public final void apply() throws IllegalAccessException, InvocationTargetException {
    // The value is resolved once through reflection and shared by all instances
    if (cachedValue == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // invoking the method. If invoke returns null, the cache stays empty and the next call
      // invokes it again.
      synchronized (lock) {
        if (cachedValue == null) {
          cachedValue = (Long) method.invoke(null);
        }
      }
    }

    long value;

    // Locking on the builder serializes this write with other code that locks the same builder. A
    // builder flagged as shared is copied first, so the write does not alter the shared instance.
    synchronized (this.builder) {
      LiteMessage.Builder builder = this.builder;
      value =  cachedValue.longValue();
      if (builder.shared) {
        builder.copyOnWrite();
        builder.shared = false;
      }
      Metric metric = (Metric) builder.instance;
      metric.zzex |= 32;
      metric.zzgh = value;
    }
  }
}
