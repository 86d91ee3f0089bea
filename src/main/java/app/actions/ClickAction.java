package app.actions;

import android.view.View;

import app.countdown3.LoadingDialogFragment;
import kotlin.jvm.functions.Function0;

/**
 * Click handler whose kind selects the body (kind 13: the loading dialog's icon runs the dismiss
 * callback, if any, and closes the dialog).
 */
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LoadingDialogFragment fragment = (LoadingDialogFragment) this.target;
        if (fragment.dismissCallback != null) {
            ((Function0) fragment.dismissCallback).invoke();
        }
        fragment.dismiss();
    }
}
