// Stand-in for androidx.core's ContextCompat.checkSelfPermission under an invented name: hands on to the real method.
package app.camera;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
