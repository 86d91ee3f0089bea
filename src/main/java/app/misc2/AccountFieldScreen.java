package app.misc2;

import account.security.ui.WrapperComposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An input of the account screens: the label (text) over a field holding content, edited through
 * onValueChange while enabled and marked in error when flag is set; the label runs onClick when
 * tapped. Recomposition runs it again through WrapperComposable kind 0.
 */
public final class AccountFieldScreen {
    private AccountFieldScreen() {
    }

    public static final void render(String text, String content, boolean flag, boolean enabled, me.a_2 onClick,
            Function1 onValueChange, Object composer, int changed, int defaults) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-305734562);
        J0.o labelModifier = onClick != null ? app.ui3.E_2.b(J0.l_2.a, (Function0) onClick) : J0.l_2.a;
        u0.A1_2.b(text, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        u0.v1_2.a(content == null ? "" : content, onValueChange, J0.l_2.a, enabled, false, null, null, null, null, null,
                null, null, null, flag, null, null, null, true, 1, 1, null, null, null, composerImpl, 0, 0, 0);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new WrapperComposable(text, content, flag, enabled, onClick, onValueChange, changed, defaults);
        }
    }
}
