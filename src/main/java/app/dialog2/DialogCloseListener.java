/*
 * Handles clicks for a TextLine dialog. Mode 0 runs its onConfirm block when one is set and then
 * dismisses. Every other mode only dismisses, treating the owner as a plain Dialog.
 */
package app.dialog2;

import kotlin.jvm.internal.Intrinsics;

import wifi.ui.StateSupplierLambda;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public final int mode;
    public final TextLine owner;

    public DialogCloseListener(TextLine owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0:
                TextLine lineItem = this.owner;
                Intrinsics.checkNotNullParameter(lineItem, "this$0");
                // The cast throws ClassCastException if onConfirm holds another type. A null
                // onConfirm is allowed and is skipped.
                StateSupplierLambda previewBlock = (StateSupplierLambda)lineItem.onConfirm;
                if (previewBlock != null) {
                    previewBlock.invoke();
                }

                lineItem.dismiss();
                break;
            default:
                Dialog prompt = (Dialog)this.owner;
                Intrinsics.checkNotNullParameter(prompt, "this$0");
                prompt.dismiss();
        }

    }
}
