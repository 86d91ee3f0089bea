package app.ui3;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Fixed composable contents of the sheets: closeIcon is the content of a titled sheet's close
 * button, the close icon tinted white.
 */
public final class PreviewComposables extends Lambda implements Function2 {
    public static final F0.c_2 closeIcon = new F0.c_2(new PreviewComposables(), -1148592470, false);
    /** The Filled.Close vector, built by the first composition and kept for the later ones. */
    private static V0.f_2 close;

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
        V0.f_2 icon = close;
        if (icon == null) {
            V0.e_2 builder = new V0.e_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            ArrayList tree = new ArrayList<>(32);
            tree.add(new V0.n(19.0f, 6.41f));
            tree.add(new V0.m_2(17.59f, 5.0f));
            tree.add(new V0.m_2(12.0f, 10.59f));
            tree.add(new V0.m_2(6.41f, 5.0f));
            tree.add(new V0.m_2(5.0f, 6.41f));
            tree.add(new V0.m_2(10.59f, 12.0f));
            tree.add(new V0.m_2(5.0f, 17.59f));
            tree.add(new V0.m_2(6.41f, 19.0f));
            tree.add(new V0.m_2(12.0f, 13.41f));
            tree.add(new V0.m_2(17.59f, 19.0f));
            tree.add(new V0.m_2(19.0f, 17.59f));
            tree.add(new V0.m_2(13.41f, 12.0f));
            tree.add(V0.j_2.c);
            V0.e_2.a(builder, tree, new Q0.Q_2(Q0.s_2.b));
            icon = close = builder.b();
        }
        u0.V_2.b(icon, null, J0.l_2.a, Q0.s_2.f, composerImpl, 48);
        return Unit.INSTANCE;
    }
}
