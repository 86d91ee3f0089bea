/*
 * Action for the ConfirmDialogFragment buttons: variant 0 only dismisses, and any other variant
 * first runs the static ConfirmDialogFragment.onDismissCallback when it is set.
 */
package app.dialog3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements me.a_2 {
    public final int variant;
    public final ConfirmDialogFragment $dialog;

    public DismissDialogAction(ConfirmDialogFragment confirmDialogFragment, int i) {
        super(0);
        this.variant = i;
        this.$dialog = confirmDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$dialog.dismiss();
                return Unit.INSTANCE;
            default:
                // The static field is read at click time, so whichever callback was stored last
                // applies to every confirm dialog.
                Lambda callback = ConfirmDialogFragment.onDismissCallback;
                if (callback != null) {
                    ((Function0) callback).invoke();
                }
                this.$dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
