/*
 * Click handler for the two buttons of PermissionGuideDialog: index 0 only closes the dialog,
 * while any other index first runs the dialog's onRetry action when one is set and then closes it.
 */
package app.di;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissClickHandler extends Lambda implements Function1 {
    public final int index;
    public final PermissionGuideDialog fragment;

    public DismissClickHandler(PermissionGuideDialog permissionGuideDialog, int index) {
        super(1);
        this.index = index;
        this.fragment = permissionGuideDialog;
    }

    @Override
    public final Object invoke(Object value) {
        // Index is fixed per button in PermissionGuideDialog.onViewCreated: 0 for the left button,
        // 1 for the right.
        switch (this.index) {
            case 0:
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "it");
                this.fragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                View view2 = (View) value;
                Intrinsics.checkNotNullParameter(view2, "it");
                PermissionGuideDialog dialog = this.fragment;
                // onRetry is read at click time, so a dialog whose onRetry was never set only
                // closes on this button.
                PermissionCheckAction permissionCheckAction = dialog.onRetry;
                if (permissionCheckAction != null) {
                    permissionCheckAction.invoke();
                }
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
