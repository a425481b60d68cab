/*
 * Keeps two process-wide lookup tables: one maps a field name to its FieldAdapter, the other maps
 * a key to its Cleaner. A static initializer fills both as soon as the class loads. Both register
 * methods reject a second entry under a name or key that is already present, so adding a field
 * whose name clashes makes class initialization fail.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AdapterRegistry {

  /**
   * Keyed by each adapter's getName(). It is a plain HashMap with no synchronization, written
   * during static initialization and by any later register calls.
   */
  public static final Map<String, FieldAdapter<?>> fieldAdapters = new HashMap<>();
  public static final Map<String, Cleaner> cleaners = new HashMap<>();

  static {
    // Entries are registered in the order listed here. A duplicate name anywhere in this list
    // throws during class loading, which leaves the class unusable.
    register(StandardFields.a);
    register(StandardFields.G);
    register(StandardFields.x);
    register(StandardFields.E);
    register(StandardFields.H);
    register(StandardFields.n);
    register(StandardFields.m);
    register(StandardFields.o);
    register(StandardFields.p);
    register(StandardFields.q);
    register(StandardFields.k);
    register(StandardFields.s);
    register(StandardFields.t);
    register(StandardFields.u);
    register(StandardFields.C);
    register(StandardFields.b);
    register(StandardFields.z);
    register(StandardFields.d);
    register(StandardFields.l);
    register(StandardFields.e);
    register(StandardFields.f);
    register(StandardFields.g);
    register(StandardFields.h);
    register(StandardFields.w);
    register(StandardFields.r);
    register(StandardFields.y);
    register(StandardFields.A);
    register(StandardFields.B);
    register(StandardFields.D);
    register(StandardFields.I);
    register(StandardFields.J);
    register(StandardFields.j);
    register(StandardFields.i);
    register(StandardFields.F);
    register(StandardFields.v);
    register(StandardFields.c);
    register(StandardFields.K);
    register(StandardFields.L);
    register(StandardFields.M);
    register(StandardFields.N);
    register(StandardFields.O);
    register(StandardFields.P);
    register(StandardFields.Q);
    register(DateFields.a);
    register(DateFields.c);
    register(DateFields.d);
    register(DateFields.e);
    register(DateFields.b);
    register(DateFields.f);
    register(TimeFields.a);
    register(TimeFields.b);
    registerCleaner(NumberFields.CLEANER);
    registerCleaner(TextFields.CLEANER);
  }

  public static void register(FieldAdapter<?> fieldAdapter) {
    // The check runs before put, so a rejected adapter never replaces the one already stored.
    if (fieldAdapters.containsKey(fieldAdapter.getName())) {
      String name = String.valueOf(fieldAdapter.getName());
      throw new IllegalArgumentException(name.length() == 0 ? new String("Duplicate field name registered: ") : "Duplicate field name registered: ".concat(name));
    }
    fieldAdapters.put(fieldAdapter.getName(), fieldAdapter);
  }

  public static void registerCleaner(Cleaner cleaner) {
    // Unlike register, put runs first here. On a duplicate key the new cleaner has already
    // replaced the earlier one in the map by the time the IllegalStateException is thrown.
    if (cleaners.put(cleaner.key(), cleaner) != null) {
      String key = cleaner.key();
      throw new IllegalStateException(MessageBuilder.concat(MessageBuilder.estimateLength(key, 46), "A cleaner for key ", key, " has already been registered"));
    }
  }
}
