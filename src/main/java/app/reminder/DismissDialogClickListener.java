/*
 * Dismisses its dialog on every click. The switch on kind has four numbered cases and a default,
 * but every branch, including the branch for any value outside 0 to 3, calls only dismiss and
 * returns.
 */
package app.reminder;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Chooses a switch branch in onClick, but no branch behaves differently, so the value has no
     * effect on the result.
     */
    public final int kind;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog2 = this.dialog;
                dialog2.dismiss();
                return;
            }
            case 2: {
                Dialog dialog3 = this.dialog;
                dialog3.dismiss();
                return;
            }
            case 3: {
                Dialog dialog4 = this.dialog;
                dialog4.dismiss();
                return;
            }
            default: {
                Dialog dialog5 = this.dialog;
                dialog5.dismiss();
                return;
            }
        }
    }
}
