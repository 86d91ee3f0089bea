/*
 * Handles clicks for both buttons of ConfirmDialog2. Kind 0 runs the dialog's cancel action and
 * any other kind its confirm action, each skipped when null, and then the dialog is dismissed.
 */
package app.dialog4;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import me.a_2;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog2 dialog;

    public DialogClickListener(ConfirmDialog2 confirmDialog2, int i) {
        this.kind = i;
        this.dialog = confirmDialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConfirmDialog2 owner = this.dialog;
                // A listener built with a null dialog throws here, before any action runs.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                a_2 action = owner.cancelAction;
                if (action != null) {
                    // The action runs before dismiss, so it executes while the dialog is still
                    // attached.
                    action.invoke();
                }
                owner.dismiss();
                return;
            default:
                ConfirmDialog2 owner2 = this.dialog;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                a_2 action2 = owner2.confirmAction;
                if (action2 != null) {
                    action2.invoke();
                }
                owner2.dismiss();
                return;
        }
    }
}
