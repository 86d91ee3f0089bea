package app.misc2;

import account.security.ui.ActionWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A row of the account security screens: the label, the subtitle (the current value) and, while
 * visible, the hint below them. Tapping the row runs onClick when enabled; tapping the subtitle hands
 * it to onAction. Recomposition runs it again through ActionWrapper kind 0.
 */
public final class ActionRow {
    private ActionRow() {
    }

    public static final void render(String label, String subtitle, String hint, boolean enabled, boolean visible,
            me.a_2 onClick, Function1 onAction, Object composer, int changed, int defaults) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-877231046);
        J0.o rowModifier = enabled && onClick != null ? app.ui3.E_2.b(J0.l_2.a, (Function0) onClick) : J0.l_2.a;
        u0.A1_2.b(label, rowModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        if (subtitle != null) {
            J0.o subtitleModifier = enabled && onAction != null
                    ? app.ui3.E_2.b(J0.l_2.a, (Function0) () -> onAction.invoke(subtitle)) : J0.l_2.a;
            u0.A1_2.b(subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    0, 0, 4);
        }
        if (visible && hint != null) {
            u0.A1_2.b(hint, J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ActionWrapper(label, subtitle, hint, enabled, visible, onClick, onAction, changed, defaults);
        }
    }
}
