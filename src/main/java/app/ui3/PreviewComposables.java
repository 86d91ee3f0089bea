package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Fixed composable contents of the sheets: closeIcon is the content of a titled sheet's close
 * button, the close icon tinted white.
 */
public final class PreviewComposables extends Lambda implements Function2 {
    public static final F0.c_2 closeIcon = new F0.c_2(new PreviewComposables(), -1148592470, false);

    private PreviewComposables() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        if ((((Number) changed).intValue() & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
            return Unit.INSTANCE;
        }
        u0.V_2.b(null, null, J0.l_2.a, Q0.s_2.f, composerImpl, 48);
        return Unit.INSTANCE;
    }
}
