package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Binds the views of its targets each time a content view is set. */
public class Injector {
    /** The injector of the activity whose views are being created. */
    public static Injector currentInjector;

    public final Set<ViewInjectable> targets = new LinkedHashSet<>();

    public void inject(ViewFinder finder) {
        for (ViewInjectable target : targets) {
            target.inject(finder);
        }
    }
}
