// Stand-in for com.blankj.utilcode.util.PermissionUtils under its minified name (R8): a request with its
// callback fields (d simple, e full); e() hands the request on to the real PermissionUtils.
package G7;

import com.blankj.utilcode.util.PermissionUtils;

public final class u_2 {
    private final String[] permissions;
    public s_2 d;
    public q_2 e;

    private u_2(String[] permissions) {
        this.permissions = permissions;
    }

    /** PermissionUtils.isGranted. */
    public static boolean c(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }

    /** PermissionUtils.permission. */
    public static u_2 d(String... permissions) {
        return new u_2(permissions);
    }

    /** request(). */
    public void e() {
        PermissionUtils utils = PermissionUtils.permission(permissions);
        if (d != null) utils.callback(d);
        if (e != null) utils.callback(e);
        utils.request();
    }
}
