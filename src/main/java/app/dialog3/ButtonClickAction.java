/*
 * Click handler for the two buttons of a MessageDialog, chosen by variant: variant 0 runs the
 * dialog's onConfirm and every other variant runs onCancel. On both paths the callback, when set,
 * runs before dismiss, so it is called while the dialog is still open.
 */
package app.dialog3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonClickAction extends Lambda implements Function1 {
    public final int variant;
    public final MessageDialog $dialog;

    public ButtonClickAction(MessageDialog messageDialog, int i) {
        super(1);
        this.variant = i;
        this.$dialog = messageDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any variant other than 0 takes the cancel path, so 1 and 7 behave the same.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MessageDialog messageDialog = this.$dialog;
                Object onConfirm = messageDialog.onConfirm;
                // A null callback is skipped and the dialog is still dismissed, so the click then
                // only closes the dialog.
                if (onConfirm != null) {
                    ((Function0) onConfirm).invoke();
                }
                messageDialog.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MessageDialog messageDialog2 = this.$dialog;
                Object onCancel = messageDialog2.onCancel;
                if (onCancel != null) {
                    ((Function0) onCancel).invoke();
                }
                messageDialog2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
