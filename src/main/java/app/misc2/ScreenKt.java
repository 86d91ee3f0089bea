package app.misc2;

import app.glasses.settings.DispatchLambda;
import app.ui3.E_2;
import section.Content;

import kotlin.jvm.functions.Function0;

/** A settings screen: the content's title with the way back, then the screen's body. */
public final class ScreenKt {
    private ScreenKt() {
    }

    /**
     * With showBack a "<" before the title leads back through onBack. The body is composed below
     * the title; value is kept only for the recomposition step (DispatchLambda kind 3).
     */
    public static final void Screen(Content content, Function0 onBack, i1.f1_2 value, J0.o modifier, boolean showBack, F0.c_2 body,
            Object composer, int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-620491357);
        if (showBack && onBack != null) {
            u0.A1_2.b("<", E_2.b(J0.l_2.a, onBack), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 4);
        }
        if (content != null && content.title != null) {
            u0.A1_2.b(content.title, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    0, 0, 4);
        }
        if (body != null) {
            body.invoke(composerImpl, Integer.valueOf(0));
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DispatchLambda(content, onBack, value, modifier, showBack, body, changed);
        }
    }
}
