/*
 * Kotlin one-argument click callback shared by both views of ActionDialog; the mode chosen at
 * construction decides whether a click runs the dialog's action or only closes it.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionDialogClickHandler extends Lambda implements Function1 {
    public final ActionDialog owner;
    public final int mode;

    public ActionDialogClickHandler(ActionDialog actionDialog, int i) {
        super(1);
        this.mode = i;
        this.owner = actionDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // The action runs before dismiss, so it still sees the dialog showing.
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ActionDialog actionDialog = this.owner;

                ((Function0) actionDialog.onAction).invoke();
                actionDialog.dismiss();
                return Unit.INSTANCE;
            // Any mode other than 0 takes this branch.
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.owner.dismiss();
                return Unit.INSTANCE;
        }
    }
}
