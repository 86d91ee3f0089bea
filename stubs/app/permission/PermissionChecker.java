// Stand-in for a permission-check callback interface under an invented name (R8 merged it with other callbacks).
package app.permission;

import android.content.Context;

public interface PermissionChecker {
    default int checkPermission(Context context, String permission) {
        return ActivityUiRunnable.checkPermission(context, permission);
    }

    default int checkPermissionWithFlag(Context context, String permission, boolean flag) {
        return ActivityUiRunnable.checkPermissionWithFlag(context, permission, flag);
    }
}
