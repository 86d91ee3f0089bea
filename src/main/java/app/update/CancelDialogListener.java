/*
 * Cancels one of two shared dialogs when a view is clicked, and always returns Unit. Each instance
 * keeps a kind code: kinds 0 and 1 cancel DialogHolder.dialog, and kind 2 or any other value
 * cancels DialogHolder.upgradeDialog. The four static instances cover kinds 0 to 3, so callers
 * reuse them rather than build new ones.
 */
package app.update;

import kotlin.Unit;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CancelDialogListener extends Lambda implements Function1 {
    public static final CancelDialogListener cancelPrompt = new CancelDialogListener(1, 1);
    public static final CancelDialogListener cancelNotice = new CancelDialogListener(1, 2);
    public static final CancelDialogListener cancelAlert = new CancelDialogListener(1, 3);
    public static final CancelDialogListener cancelProgress = new CancelDialogListener(1, 0);

    /**
     * Chosen at construction and never changed; it picks the branch that invoke runs.
     */
    public final int kind;
    public CancelDialogListener(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The argument must be a non-null View; a null or another type fails here before
                // any dialog is touched.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Dialog dialog = DialogHolder.dialog;
                // The holder field stays null until a dialog has been stored there, and then the
                // click does nothing.
                if (dialog != null) {
                    dialog.cancel();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null) {
                    dialog.cancel();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Dialog dialog = DialogHolder.upgradeDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
                return Unit.INSTANCE;
            }
            // Covers kind 3, the kind of cancelAlert, and any kind outside 0 to 3.
            default: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Dialog dialog = DialogHolder.upgradeDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
