/*
 * Moves the inventory query off the calling thread and brings its outcome back on the handler's
 * thread.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

/**
 * Runs IabHelper.queryInventory on its own thread, ends the helper's async flag and posts the
 * outcome to the listener through handler. Nothing is posted once the helper is disposed.
 */
public final class InventoryQueryTask implements Runnable {
    public final IabHelper helper;
    public final boolean querySkuDetails;
    public final List<String> moreItemSkus;
    public final List<String> moreSubsSkus;
    public final IabHelper.QueryInventoryFinishedListener listener;
    public final Handler handler;

    public InventoryQueryTask(IabHelper helper, boolean querySkuDetails, List<String> moreItemSkus,
            List<String> moreSubsSkus, IabHelper.QueryInventoryFinishedListener listener, Handler handler) {
        this.helper = helper;
        this.querySkuDetails = querySkuDetails;
        this.moreItemSkus = moreItemSkus;
        this.moreSubsSkus = moreSubsSkus;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Code 0 with this message is kept unless the query throws IabException, whose own result
        // replaces it while inventory stays null.
        IabResult result = new IabResult(0, "Inventory refresh successful.");
        IabInventory inventory = null;
        try {
            inventory = helper.queryInventory(querySkuDetails, moreItemSkus, moreSubsSkus);
        } catch (IabHelper.IabException e) {
            result = e.result;
        } finally {
            // Also ends the flag on an unexpected exception, which then ends this thread.
            helper.flagEndAsync();
        }
        // disposed is read after the query, so a helper disposed while the query ran gets no
        // callback; a null listener also skips the post.
        if (!helper.disposed && listener != null) {
            // Copied into final locals because the lambda may only capture effectively final
            // variables, and result and inventory are reassigned above.
            final IabResult finalResult = result;
            final IabInventory finalInventory = inventory;
            handler.post(() -> listener.onQueryInventoryFinished(finalResult, finalInventory));
        }
    }
}
