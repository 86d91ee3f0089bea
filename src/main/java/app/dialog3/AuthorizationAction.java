/*
 * Handles a tap on one of the two buttons of the owning PrivacyDialog, and kind picks the branch.
 * It first records the user's authorization choice on the shared analytics manager, then closes
 * the dialog, then runs the dialog's disagree or agree callback. Kind 0 means disagree, and every
 * other value means agree.
 */
package app.dialog3;

import android.view.View;

import com.taltenex.analytics.AnalyticsManager;
import analytics3.AnalyticsReporter;
import app.di.PermissionCheckAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthorizationAction extends Lambda implements Function1 {
    /**
     * Drives both switches. PrivacyDialog passes 0 for the button in binding.first and 1 for the
     * button in binding.second.
     */
    public final int kind;
    public final PrivacyDialog owner;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PrivacyDialog privacyDialog = this.owner;
        switch (this.kind) {
            case 0:
                // The argument is the tapped view, which is only null-checked here.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AnalyticsReporter analyticsReporter = AnalyticsReporter.INSTANCE;
                AnalyticsManager analyticsManager = AnalyticsReporter.analyticsManager;
                if (analyticsManager == null) {
                    // Reporting happens first, so if the analytics manager was never set this
                    // throws before the dialog is dismissed, and no callback runs.
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                    throw null;
                }
                analyticsManager.setUserAuthorized(false);
                break;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AnalyticsReporter analyticsReporter2 = AnalyticsReporter.INSTANCE;
                AnalyticsManager analyticsManager2 = AnalyticsReporter.analyticsManager;
                if (analyticsManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                    throw null;
                }
                analyticsManager2.setUserAuthorized(true);
                break;
        }
        // Allowing state loss avoids an IllegalStateException when the tap arrives after the host
        // has saved its state.
        privacyDialog.dismissAllowingStateLoss();
        switch (this.kind) {
            case 0:
                PermissionCheckAction permissionCheckAction = privacyDialog.onDisagree;
                // A null callback is allowed. The dialog still closes, and only the analytics flag
                // changes.
                if (permissionCheckAction != null) {
                    permissionCheckAction.invoke();
                    break;
                }
                break;
            default:
                PermissionCheckAction permissionCheckAction2 = privacyDialog.onAgree;
                if (permissionCheckAction2 != null) {
                    permissionCheckAction2.invoke();
                    break;
                }
                break;
        }
        return unit;
    }

    public AuthorizationAction(PrivacyDialog privacyDialog, int i) {
        super(1);
        this.kind = i;
        this.owner = privacyDialog;
    }
}
