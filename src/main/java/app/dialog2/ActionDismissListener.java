/*
 * Routes a click on one of a ConfirmDialog2's two buttons. Mode 0 runs the dialog's
 * positiveListener, and any other mode runs its negativeListener. Both paths then dismiss the
 * dialog. The callback runs before dismissal, and a null callback is skipped, so the button still
 * closes the dialog.
 */
package app.dialog2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.view.View;

public final class ActionDismissListener implements View.OnClickListener {
    public final int mode;
    public final ConfirmDialog2 owner;

    public ActionDismissListener(ConfirmDialog2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0:
                ConfirmDialog2 confirmDialog1 = this.owner;
                // The Kotlin intrinsic throws if the owner is null, so a listener must be built
                // with a real dialog.
                Intrinsics.checkNotNullParameter(confirmDialog1, "this$0");
                Function0 callback = confirmDialog1.positiveListener;
                if (callback != null) {
                    callback.invoke();
                }

                confirmDialog1.dismiss();
                break;
            default:
                confirmDialog1 = this.owner;
                Intrinsics.checkNotNullParameter(confirmDialog1, "this$0");
                callback = confirmDialog1.negativeListener;
                if (callback != null) {
                    callback.invoke();
                }

                confirmDialog1.dismiss();
        }

    }
}
