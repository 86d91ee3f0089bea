package lambdas;

import app.misc.LoginScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Recomposition of LoginScreens.ConfirmDialog with its arguments and the caller's changed flags.
 */
public final class ConfirmDialogUpdate extends Lambda implements Function2 {
    public final String title;
    public final String reason;
    public final me.a_2 onConfirm;
    public final me.a_2 onCancel;
    public final int $$changed;

    public ConfirmDialogUpdate(String title, String reason, me.a_2 onConfirm, me.a_2 onCancel, int changed) {
        super(2);
        this.title = title;
        this.reason = reason;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        LoginScreens.ConfirmDialog(this.title, this.reason, this.onConfirm, this.onCancel, (x0.m_2) composer, x0.d_2.Z(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
