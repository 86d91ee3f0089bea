/*
 * Zero-argument action bound to a PermissionActivity. Kinds 0 and 1 behave the same: they request
 * the required permissions only when the activity says it should on start. Any other kind, such as
 * the 2 that CallbackAdapter uses for the guide dialog's retry, opens the system app-details
 * settings page.
 */
package app.di;

import com.blankj.utilcode.util.IntentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionCheckAction extends Lambda implements Function0 {
    public final int kind;
    public final PermissionActivity owner;

    public PermissionCheckAction(PermissionActivity permissionActivity, int kind) {
        super(0);
        this.kind = kind;
        this.owner = permissionActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PermissionActivity permissionActivity = this.owner;
                if (permissionActivity.shouldRequestPermissionsOnStart()) {
                    permissionActivity.requestRequiredPermissions();
                }
                return Unit.INSTANCE;
            case 1:
                PermissionActivity permissionActivity2 = this.owner;
                if (permissionActivity2.shouldRequestPermissionsOnStart()) {
                    permissionActivity2.requestRequiredPermissions();
                }
                return Unit.INSTANCE;
            default:
                // Opens the system settings page for this app.
                PermissionActivity permissionActivity3 = this.owner;
                // Nothing in this action rechecks permissions after the user returns; it only
                // launches the page.
                permissionActivity3.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(permissionActivity3.getPackageName(), false));
                return Unit.INSTANCE;
        }
    }
}
