package unnamed;

import android.view.View;

/** Looks views up by id. */
public interface ViewFinder {
    <T extends View> T findView(int id);
}
