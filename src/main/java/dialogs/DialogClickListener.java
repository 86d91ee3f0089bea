/*
 * Click listener for LogCaptureDialog whose behaviour depends on the action code. Code 0 only
 * dismisses the dialog. Any other code first invokes the dialog's callback as a no-argument
 * function and then dismisses it.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final LogCaptureDialog dialog;

    public DialogClickListener(LogCaptureDialog logCaptureDialog, int i) {
        this.action = i;
        this.dialog = logCaptureDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            // Any code other than 0 takes this path, which is the one wired to the dialog's main
            // button.
            default:
                LogCaptureDialog logCaptureDialog = this.dialog;
                Intrinsics.checkNotNullParameter(logCaptureDialog, "this$0");
                ((Function0) logCaptureDialog.callback).invoke();
                // The dialog is dismissed only after the callback returns, so if the callback
                // throws, the dialog stays open.
                logCaptureDialog.dismiss();
                break;
        }
    }
}
