package unnamed;

import android.view.View;

/**
 * Hands a view to its {@link #tracker} once the view is attached to a window.
 */
public final class AttachStateListener
						implements View.OnAttachStateChangeListener {
	
	public final OverlayController tracker;
	public final AdViewHolder      viewHolder;
	
	public AttachStateListener(OverlayController controller, AdViewHolder holder) {
		tracker		= controller;
		viewHolder	= holder;
	}
	
	// Notify tracker when attached to window
	@Override
	public final void onViewAttachedToWindow(View view) {
		// This runs on every attach, so a view that is detached and re-attached is handed to the
		// tracker again.
		tracker.attachView(view, viewHolder, 10);
	}
	
	// Nothing to do when detached from window
	@Override
	public final void onViewDetachedFromWindow(View view) {}
}
