package app.misc2;

import app.account.tasks.LabelComposable;

/**
 * A label of the account screens: the text in the given colour (0 keeps the theme's text colour).
 * Recomposition runs it again through LabelComposable with the same text, colour and defaults.
 */
public final class LabelKt {
    private LabelKt() {
    }

    public static final void render(String text, long color, Object composer, int changed, int defaults) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(1503482419);
        u0.A1_2.b(text, J0.l_2.a, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, (defaults & 2) != 0 ? 4 : 0);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new LabelComposable(changed, defaults, text, color);
        }
    }
}
