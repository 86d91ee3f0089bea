// Stand-in for utilcode's PermissionUtils request under an invented name: of(...) names the permissions,
// request() hands on to the real PermissionUtils; callback is kept for the caller.
package app.permission;

import com.blankj.utilcode.util.PermissionUtils;

public class PermissionRequest {
    public final String[] permissions;
    public Object callback;

    private PermissionRequest(String[] permissions) {
        this.permissions = permissions;
    }

    public static PermissionRequest of(String... permissions) {
        return new PermissionRequest(permissions);
    }

    public void request() {
        PermissionUtils.permission(permissions).request();
    }
}
