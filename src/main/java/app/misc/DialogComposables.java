package app.misc;

import kotlin.jvm.functions.Function0;

/**
 * Confirm dialogs shown inside a bottom sheet: cancel and confirm buttons, drawn as the shared
 * confirm dialog without a title or reason text.
 */
public final class DialogComposables {
    private DialogComposables() {
    }

    public static final void ConfirmDialog(J0.o modifier, Function0 onCancel, Function0 onConfirm, Object composer, int changed) {
        me.a_2 confirm = onConfirm::invoke;
        me.a_2 cancel = onCancel::invoke;
        LoginScreens.ConfirmDialog(null, "", confirm, cancel, (x0.m_2) composer, changed);
    }
}
