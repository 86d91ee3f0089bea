/*
 * Posted from ConfirmDialogFragment after the text is set. It centres the title (variant 0) or the
 * message (any other variant) when the laid-out text fits on one line, and aligns it to the start
 * otherwise.
 */
package app.chatlog;

import android.text.Layout;

import kotlin.jvm.internal.Intrinsics;

public final class GravityAdjuster implements Runnable {
    public final int variant;
    public final ConfirmDialogFragment dialog;

    public GravityAdjuster(ConfirmDialogFragment dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                ConfirmDialogFragment dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Layout layout = dialog.getBinding().titleView.getLayout();
                // A null layout means the text has not been laid out yet, so gravity is left
                // unchanged.
                if (layout != null) {
                    boolean singleLine = layout.getLineCount() == 1;
                    // 17 is Gravity.CENTER and 8388611 is Gravity.START; for example, a two-line
                    // title is aligned to the start.
                    dialog.getBinding().titleView.setGravity(singleLine ? 17 : 8388611);
                }
                return;
            }
            default: {
                ConfirmDialogFragment dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Layout layout = dialog.getBinding().messageView.getLayout();
                if (layout != null) {
                    boolean singleLine = layout.getLineCount() == 1;
                    dialog.getBinding().messageView.setGravity(singleLine ? 17 : 8388611);
                }
                return;
            }
        }
    }
}
