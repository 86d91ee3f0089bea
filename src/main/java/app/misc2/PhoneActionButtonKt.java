package app.misc2;

import app.ui3.ClickableHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The phone-binding screen's action: the button with text, which unless loading hands onEvent (the view model's
 * event handler) the bound phone's event, so a code goes to that phone whatever step led back to this page. The
 * screen draws the way back; onClick (the view model's confirm-click) draws nothing. Recomposition runs it again
 * with the same arguments.
 */
public final class PhoneActionButtonKt {
    private PhoneActionButtonKt() {
    }

    public static final void PhoneActionButton(String text, boolean isLoading, Function0 onClick, Function1 onEvent, Object composer,
            int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(1790263841);
        column(c, () -> {
            Function0 onButton = () -> {
                if (!isLoading) {
                    onEvent.invoke(account.security.ui.PhoneTypeEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            };
            text(text, ClickableHelper.clickable(J0.l_2.a, onButton), c);
        });
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                PhoneActionButton(text, isLoading, onClick, onEvent, cc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    private static void column(x0.p_2 c, Runnable children) {
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = J0.l_2.a;
        children.run();
        c.p(true);
    }

    private static void text(String value, Object modifier, x0.p_2 c) {
        u0.A1_2.b(value, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 4);
    }
}
