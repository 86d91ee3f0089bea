/*
 * Click handler for TextDialogFragment: variant 0 runs onCancel and any other variant runs
 * onConfirm, each only when set, and then dismisses the fragment. TextDialogFragment attaches
 * variant 0 to the view showing textCancel and variant 1 to the view showing textConfirm.
 */
package app.dialog3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogButtonClick extends Lambda implements Function1 {
    public final int variant;
    public final TextDialogFragment $dialog;

    public DialogButtonClick(TextDialogFragment textDialogFragment, int i) {
        super(1);
        this.variant = i;
        this.$dialog = textDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                TextDialogFragment textDialogFragment = this.$dialog;
                Lambda onCancel = textDialogFragment.onCancel;
                // The callback runs before dismiss; if it throws, dismiss is not reached.
                if (onCancel != null) {
                    ((Function0) onCancel).invoke();
                }
                textDialogFragment.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                TextDialogFragment textDialogFragment2 = this.$dialog;
                Lambda onConfirm = textDialogFragment2.onConfirm;
                // A null onConfirm leaves this click as a plain dismiss.
                if (onConfirm != null) {
                    ((Function0) onConfirm).invoke();
                }
                textDialogFragment2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
