/*
 * Compares ContextCompat's permission check with PERMISSION_GRANTED, so any other result gives
 * false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Permission checks. */
public final class PermissionChecker {
    private PermissionChecker() {}

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
