package app.misc;

import app.glasses.ComposableInvoker;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.R;

/**
 * A screen header: one row node with the back action on the left (runs onBack) and the done action
 * on the right (runs onDone). Its restart step is app.glasses.ComposableInvoker case 24, which
 * takes the two actions as lambdas.
 */
public final class HeaderKt {
    private static final int KEY_HEADER = -1546318174;

    private HeaderKt() {
    }

    public static void render(me.a_2 onBack, me.a_2 onDone, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_HEADER);
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = J0.l_2.a;
        text(LocalizedStrings.resolve(c, R.string.back), ClickableHelper.clickable(J0.l_2.a, onBack), c);
        text(LocalizedStrings.resolve(c, R.string.done), ClickableHelper.clickable(J0.l_2.a, onDone), c);
        c.p(true);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ComposableInvoker(onBack, onDone, changed);
        }
    }

    private static void text(String value, Object modifier, x0.p_2 c) {
        u0.A1_2.b(value, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 4);
    }
}
