/*
 * One click listener class serves both buttons of ConfirmDialogFragment. Mode 0 calls the
 * fragment's onConfirm, any other mode calls onCancel, and either way the fragment is dismissed
 * afterwards. The callbacks are read at click time, so they can be assigned after the dialog is
 * shown.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final ConfirmDialogFragment owner;
    public final int mode;

    public DialogButtonClickListener(ConfirmDialogFragment confirmDialogFragment, int i) {
        this.mode = i;
        this.owner = confirmDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ConfirmDialogFragment confirmDialogFragment = this.owner;
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
                Lambda function0 = confirmDialogFragment.onConfirm;
                // A missing callback is skipped; the dialog still closes.
                if (function0 != null) {
                    ((Function0) function0).invoke();
                }
                // Dismiss comes after the callback, so the callback runs while the fragment is
                // still shown.
                confirmDialogFragment.dismiss();
                break;
            // Every mode other than 0 is treated as cancel.
            default:
                ConfirmDialogFragment confirmDialogFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(confirmDialogFragment2, "this$0");
                Function0 function02 = confirmDialogFragment2.onCancel;
                if (function02 != null) {
                    function02.invoke();
                }
                confirmDialogFragment2.dismiss();
                break;
        }
    }
}
