package app.misc;

import kotlin.Unit;

/**
 * An information row: the drawable iconRes, then title and, under it, subtitle (left out when empty).
 * Its restart step is SwitchableComposable's default kind.
 */
public final class InfoRowKt {
    private InfoRowKt() {
    }

    public static void render(int iconRes, String title, String subtitle, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(-1911320579);
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = J0.l_2.a;
        app.misc2.U2_2.a(V3_2.c(iconRes, c, 0), null, J0.l_2.a, null, null, 0.0F, null, c, 56, 120);
        u0.A1_2.b(title != null ? title : "", J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 4);
        if (subtitle != null && !subtitle.isEmpty()) {
            u0.A1_2.b(subtitle, J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, c, 0, 0, 4);
        }
        c.p(true);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                render(iconRes, title, subtitle, cc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
