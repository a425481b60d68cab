/*
 * Implementers expose one Android View through the single method getView.
 */
package unnamed;

import android.view.View;

public interface HasView {
    View getView();
}
