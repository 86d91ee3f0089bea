/*
 * Routes clicks from the two buttons of ConfirmDialogFragment. Kind 0 dismisses the dialog and
 * then runs its onConfirm callback. Any other kind dismisses it and runs onCancel. A null callback
 * only dismisses.
 */
package app.countdown3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final ConfirmDialogFragment dialog;
    /**
     * Chooses the branch in onClick; ConfirmDialogFragment passes 0 for the confirm button and 1
     * for the cancel button.
     */
    public final int kind;

    public ConfirmDialogClickListener(ConfirmDialogFragment confirmDialogFragment, int i) {
        this.kind = i;
        this.dialog = confirmDialogFragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ConfirmDialogFragment confirmDialog = this.dialog;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // The dialog is dismissed before the callback runs, so the callback always runs
                // with this dialog already closing.
                confirmDialog.dismiss();
                Function0 onConfirm = confirmDialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                return;
            }
            default: {
                ConfirmDialogFragment confirmDialog = this.dialog;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                confirmDialog.dismiss();
                Function0 onCancel = confirmDialog.onCancel;
                if (onCancel != null) {
                    onCancel.invoke();
                }
                return;
            }
        }
    }
}
