package common;

import android.app.Dialog;
import android.view.View;

/**
 * A click that closes a dialog (kinds 22 and 23: the device list's close button, 24: the feedback
 * tree's).
 */
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) target).dismiss();
    }
}
