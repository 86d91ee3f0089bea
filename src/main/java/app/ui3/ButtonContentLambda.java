package app.ui3;

import app.misc.DialogUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Recomposition of DialogUtilsKt.ConfirmDialog with the values of its last run (defaults already
 * filled in) and the caller's changed and defaults flags.
 */
public final class ButtonContentLambda extends Lambda implements Function2 {
    public final String title;
    public final String message;
    public final String negativeText;
    public final String positiveText;
    public final me.a_2 onDismiss;
    public final me.a_2 onNegativeClick;
    public final me.a_2 onPositiveClick;
    public final int $$changed;
    public final int $$default;

    public ButtonContentLambda(String title, String message, String negativeText, String positiveText, me.a_2 onDismiss, me.a_2 onNegativeClick, me.a_2 onPositiveClick, int changed, int defaults) {
        super(2);
        this.title = title;
        this.message = message;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
        this.onDismiss = onDismiss;
        this.onNegativeClick = onNegativeClick;
        this.onPositiveClick = onPositiveClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        DialogUtilsKt.ConfirmDialog(this.title, this.message, this.negativeText, this.positiveText, this.onDismiss, this.onNegativeClick, this.onPositiveClick, (x0.m_2) composer, x0.d_2.Z(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
