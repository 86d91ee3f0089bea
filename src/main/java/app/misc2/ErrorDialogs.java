package app.misc2;

import app.misc.DialogUtilsKt;

public abstract class ErrorDialogs {
    /**
     * A message with two buttons in the default texts: dismissing or the negative button runs
     * onExit, the positive button onConfirm.
     */
    public static final void ErrorDialog(String message, me.a_2 onExit, me.a_2 onConfirm, x0.m_2 composer, int changed) {
        // Defaults 1, 4 and 8: no title, and the localized button texts.
        DialogUtilsKt.ConfirmDialog(null, message, null, null, onExit, onExit, onConfirm, composer, (changed & 14) << 3, 1 | 4 | 8);
    }
}
