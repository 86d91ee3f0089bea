package app.misc;

import app.glasses.ComposableInvoker;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.R;

/**
 * The search bar in its resting form: one row node; the field area takes the tap and runs onOpen
 * (the caller opens its search), and the cancel action beside it runs onCancel. Its restart step is
 * app.glasses.ComposableInvoker case 22.
 */
public final class SearchBarKt {
    private static final int KEY_SEARCH_BAR = -1546318173;

    private SearchBarKt() {
    }

    public static void render(me.a_2 onOpen, me.a_2 onCancel, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_SEARCH_BAR);
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = J0.l_2.a;
        // The field shows no text of its own until the caller's search screen takes over.
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = ClickableHelper.clickable(J0.l_2.a, onOpen);
        c.p(true);
        u0.A1_2.b(LocalizedStrings.resolve(c, R.string.cancel), ClickableHelper.clickable(J0.l_2.a, onCancel), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 4);
        c.p(true);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ComposableInvoker(onOpen, onCancel, changed, 22);
        }
    }
}
