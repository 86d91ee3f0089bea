package app.misc;

import app.di.AccountLambda;
import app.di.FieldActionCallback;
import app.di.FieldChangeCallback;
import app.ui3.E_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Setting rows with a switch: tapping the row reports an action, tapping the switch reports the flipped
 * value while the row is enabled.
 */
public final class PasswordFieldRow {
    private PasswordFieldRow() {
    }

    /**
     * A row whose switch shows checked; with enabled false the switch does not react. The row itself
     * always reports taps to onAction.
     */
    public static final void row(boolean checked, boolean enabled, FieldChangeCallback onCheckedChange,
            FieldActionCallback onAction, Object composer, int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1183560951);
        J0.l_2 modifier = J0.l_2.a;
        Function0 rowClick = () -> {
            onAction.onAction();
            return Unit.INSTANCE;
        };
        composerImpl.emitLeaf(E_2.b(modifier, rowClick));
        composerImpl.p(true);
        Function0 switchClick = () -> {
            if (enabled) {
                onCheckedChange.onChanged(!checked);
            }
            return Unit.INSTANCE;
        };
        composerImpl.emitLeaf(E_2.b(modifier, switchClick));
        composerImpl.p(true);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new AccountLambda(checked, enabled, onCheckedChange, onAction, changed);
        }
    }
}
