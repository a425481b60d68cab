/*
 * Creates resolve tasks that run through a TaskRunner, and offers a helper that asks the
 * PackageManager which activity would open a URI for viewing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class ResolveTaskFactory implements TaskFactory<ResolveResult> {
    public final Context context;

    public final TaskRunner taskProvider;

    public ResolveTaskFactory(TaskRunner taskProvider, Context context) {
        this.taskProvider = taskProvider;
        this.context = context;
    }

    @Override
    public final PendingResult<ResolveResult> createTask() {
        // Each call submits a new ResolveTask built from this factory and returns that task's
        // pending result.
        return this.taskProvider.submit(new ResolveTask(this));
    }

    // Finds the default activity that handles viewing the given URI
    public static ResolveInfo resolveViewActivity(PackageManager packageManager, String uri) {
        // MATCH_DEFAULT_ONLY limits matches to activities in the default category, as an implicit
        // startActivity would; resolveActivity returns null when nothing matches.
        return packageManager.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), PackageManager.MATCH_DEFAULT_ONLY);
    }
}
