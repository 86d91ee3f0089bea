package app.misc;

import app.glasses.ComposableInvoker;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.R;

/**
 * The confirm button placed by the caller's modifier: one text node with the confirm label that
 * takes the tap and runs onClick. Its restart step is app.glasses.ComposableInvoker case 0.
 */
public final class ButtonsKt {
    private static final int KEY_BUTTON = -1546318176;

    private ButtonsKt() {
    }

    public static void render(J0.o modifier, me.a_2 onClick, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_BUTTON);
        J0.o base = modifier != null ? modifier : J0.l_2.a;
        u0.A1_2.b(LocalizedStrings.resolve(c, R.string.confirm), ClickableHelper.clickable(base, onClick), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 4);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ComposableInvoker(modifier, onClick, changed, 0);
        }
    }
}
