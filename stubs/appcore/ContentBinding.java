// Stand-in for com.blankj.utilcode.util.PermissionUtils under an invented name: isGranted, create
// (permission), the callback set as a field, and request hand on to the real class.
package appcore;

import app.system.PermissionListener;

import com.blankj.utilcode.util.PermissionUtils;

public final class ContentBinding {
    public PermissionListener callback;
    private final String[] permissions;

    private ContentBinding(String[] permissions) {
        this.permissions = permissions;
    }

    public static boolean isGranted(String permission) {
        return PermissionUtils.isGranted(permission);
    }

    public static boolean hasPermission(String permission) {
        return PermissionUtils.isGranted(permission);
    }

    public static ContentBinding create(String[] permissions) {
        return new ContentBinding(permissions);
    }

    public void request() {
        PermissionUtils.permission(permissions).callback(callback).request();
    }
}
