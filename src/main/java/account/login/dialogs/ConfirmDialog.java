package account.login.dialogs;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Factory-reset confirm dialog of the settings screen. Mode 1 asks first and hands 0 to its
 * Function1 callback on confirm; mode 0 has one button that runs its Function0 callback.
 */
public final class ConfirmDialog extends AlertDialog {
    public final Function callback;
    public final int mode;

    public ConfirmDialog(Context context, Function callback, int mode) {
        super(context);
        this.callback = callback;
        this.mode = mode;
        if (mode == 1) {
            setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> ((Function1) this.callback).invoke(0));
            setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dismiss());
        } else {
            setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> ((Function0) this.callback).invoke());
        }
    }
}
