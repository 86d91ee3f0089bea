// Stand-in for androidx.core's ContextCompat.checkSelfPermission under an invented name: hands on to the
// real method (the flag variant is the same check).
package app.permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ActivityUiRunnable {
    private ActivityUiRunnable() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermissionWithFlag(Context context, String permission, boolean flag) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
