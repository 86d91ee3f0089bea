package app.misc;

import app.di.AccountLambda;
import app.di.DeferredComposable;
import app.di.FieldActionCallback;
import app.di.FieldChangeCallback;
import app.di.HighlightedTextWrapper;
import app.di.SettingsLambda;
import app.ui3.E_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

    /**
     * A summary row: tapping it reports onAction while enabled; isAutoLayout marks the row as the
     * automatic choice (it is then shown as selected).
     */
    public static final void summary(boolean enabled, boolean isAutoLayout, FieldActionCallback onAction, Object composer,
            int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1183560952);
        Function0 click = () -> {
            if (enabled) {
                onAction.onAction();
            }
            return Unit.INSTANCE;
        };
        composerImpl.emitLeaf(E_2.b(J0.l_2.a, click));
        composerImpl.p(true);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SettingsLambda(enabled, isAutoLayout, onAction, changed);
        }
    }

    /** A button that runs action when tapped while enabled. */
    public static final void button(boolean enabled, Function0 action, Object composer, int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1183560953);
        Function0 click = () -> {
            if (enabled) {
                action.invoke();
            }
            return Unit.INSTANCE;
        };
        composerImpl.emitLeaf(E_2.b(J0.l_2.a, click));
        composerImpl.p(true);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DeferredComposable(enabled, action, changed, 0);
        }
    }

    /**
     * A switch row: label with its sub-label, hint, extra and description lines (empty ones are left
     * out); tapping the switch hands the flipped value to onCheckedChange, tapping the row runs onClick.
     */
    public static final void ToggleRow(String label, String subLabel, String hint, String extra, String description,
            boolean checked, Function1 onCheckedChange, Function0 onClick, J0.o modifier, Object composer, int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1183560954);
        J0.o rowModifier = modifier != null ? modifier : J0.l_2.a;
        Function0 rowClick = () -> {
            if (onClick != null) {
                onClick.invoke();
            }
            return Unit.INSTANCE;
        };
        for (String line : new String[]{label, subLabel, hint, extra, description}) {
            if (line != null && !line.isEmpty()) {
                u0.A1_2.b(line, E_2.b(rowModifier, rowClick), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 0, 0, 4);
            }
        }
        Function0 switchClick = () -> {
            onCheckedChange.invoke(Boolean.valueOf(!checked));
            return Unit.INSTANCE;
        };
        composerImpl.emitLeaf(E_2.b(J0.l_2.a, switchClick));
        composerImpl.p(true);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new HighlightedTextWrapper(label, subLabel, hint, extra, description, checked, onCheckedChange, onClick,
                    modifier, changed);
        }
    }

    /** ToggleRow under the name its restart block (HighlightedTextWrapper) calls. */
    public static final void render(String label, String subLabel, String hint, String extra, String description,
            boolean checked, Function1 onCheckedChange, Function0 onClick, J0.o modifier, Object composer, int changed) {
        ToggleRow(label, subLabel, hint, extra, description, checked, onCheckedChange, onClick, modifier, composer, changed);
    }
}
