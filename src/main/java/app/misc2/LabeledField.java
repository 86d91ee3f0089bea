package app.misc2;

import account.security.ui.WrapperComposable;

import kotlin.jvm.functions.Function0;

/**
 * An entry of the account screens: the icon (when flag is set) and the text, in the given modifier;
 * tapping it runs onClick while enabled. Recomposition runs it again through WrapperComposable kind 1.
 */
public final class LabeledField {
    private LabeledField() {
    }

    public static final void render(J0.o modifier, U0.c_2 painter, String text, boolean flag, boolean enabled, me.a_2 onClick,
            Object composer, int changed, int defaults) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(1126930877);
        J0.o base = modifier != null ? modifier : J0.l_2.a;
        if (flag && painter != null) {
            U2_2.a(painter, null, J0.l_2.a, null, null, 1.0f, null, composerImpl, 0, 0);
        }
        J0.o textModifier = enabled && onClick != null ? app.ui3.E_2.b(base, (Function0) onClick) : base;
        u0.A1_2.b(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new WrapperComposable(modifier, painter, text, flag, enabled, onClick, changed, defaults);
        }
    }
}
