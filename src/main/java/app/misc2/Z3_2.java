package app.misc2;

import app.account.tasks.TextFieldComposable;

import kotlin.jvm.functions.Function1;

/**
 * A text field of the account screens: the current text, edited through onValueChange while enabled;
 * the hint shows while the text is empty, and checked marks the field as in error. Recomposition runs it
 * again through TextFieldComposable variant 0.
 */
public final class Z3_2 {
    private Z3_2() {
    }

    public static final void a(int changed, int defaults, Object modifier, String text, String hint, Function1 onValueChange,
            Object composer, boolean enabled, boolean checked) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1718302275);
        Object fieldModifier = modifier != null ? modifier : J0.l_2.a;
        if ((text == null || text.isEmpty()) && hint != null) {
            u0.A1_2.b(hint, J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        }
        u0.v1_2.a(text == null ? "" : text, onValueChange, fieldModifier, enabled, false, null, null, null, null, null, null, null,
                null, checked, null, null, null, true, 1, 1, null, null, null, composerImpl, 0, 0, 0);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new TextFieldComposable((J0.Modifier) modifier, text, enabled, checked, hint, onValueChange,
                    changed, defaults);
        }
    }
}
