/*
 * Click handler for the TwoButtonDialogFragment buttons: variant 0 only dismisses the dialog, and
 * any other variant runs the fragment's callback, when set, and then dismisses.
 */
package app.dialog3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonClickListener extends Lambda implements Function1 {
    public final int variant;
    public final TwoButtonDialogFragment $dialog;

    public ButtonClickListener(TwoButtonDialogFragment twoButtonDialogFragment, int i) {
        super(1);
        this.variant = i;
        this.$dialog = twoButtonDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The clicked view is only checked for null and is otherwise unused; a null view
                // throws before dismiss is reached.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.$dialog.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                TwoButtonDialogFragment twoButtonDialogFragment = this.$dialog;
                Lambda callback = twoButtonDialogFragment.callback;
                // With no callback set, this path acts like variant 0 and only dismisses.
                if (callback != null) {
                    ((Function0) callback).invoke();
                }
                twoButtonDialogFragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
