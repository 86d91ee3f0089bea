/*
 * Click action for the two buttons of ConfirmDialogFragment. Variant 0 dismisses the dialog and
 * then runs its onConfirm callback if one was kept; any other variant only dismisses.
 */
package app.chatlog;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogButtonClickHandler extends Lambda implements Function1 {
    public final int variant;
    public final ConfirmDialogFragment dialog;

    public DialogButtonClickHandler(ConfirmDialogFragment dialog, int variant) {
        super(1);
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        View it = (View) view;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                ConfirmDialogFragment dialog = this.dialog;
                // Dismiss comes first, so the callback runs with the dismissal already requested.
                // A null onConfirm, from bit 8 or the no-arg constructor, just closes the dialog.
                dialog.dismiss();
                Function0 callback = dialog.onConfirm;
                if (callback != null) callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
