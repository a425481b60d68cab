/*
 * Holds the listeners that bind views and, on inject, hands each of them the same view holder in
 * turn.
 */
package unnamed;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

import java.util.LinkedHashSet;
import java.util.Set;

/** Binds the views of its targets each time a content view is set. */
public class Injector {
    /** The injector of the activity whose views are being created. */
    public static Injector currentInjector;

    /**
     * Insertion order is the binding order; adding a listener twice keeps one entry.
     */
    public final Set<OnViewChangedListener> targets = new LinkedHashSet<>();

    public void inject(HasViews views) {
        for (OnViewChangedListener target : targets) {
            target.onViewChanged(views);
        }
    }
}
