/*
 * Click callback for the two buttons of ConfirmDialogFragment, choosing its behaviour from
 * actionId.
 */
package app.connectivity4;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DialogClickAction extends Lambda implements Function1 {
    // 0: confirm, otherwise: cancel
    public final int actionId;
    /**
     * The dialog whose callback and dismiss this action calls.
     */
    public final ConfirmDialogFragment fragment;

    public DialogClickAction(ConfirmDialogFragment confirmDialogFragment, int i10) {
        super(1);
        this.actionId = i10;
        this.fragment = confirmDialogFragment;
    }

    /**
     * Receives the clicked view, throws if it is null, and returns Unit in both branches.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                ConfirmDialogFragment confirmDialogFragment = this.fragment;
                // The callback runs before dismiss, so if it throws, the dialog stays open.
                confirmDialogFragment.onConfirm.invoke();
                confirmDialogFragment.dismiss();
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                this.fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
