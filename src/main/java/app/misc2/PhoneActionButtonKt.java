package app.misc2;

import account.security.ui.BackEvent;

import app.misc.LocalizedStrings;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The phone-binding screen's action: the back action, which hands BackEvent to onEvent (the view
 * model's event handler), the bound phone's entry, which hands it PhoneTypeEvent (a code goes to that
 * phone), and the button with text, which runs onClick unless loading.
 * Recomposition runs it again with the same arguments.
 */
public final class PhoneActionButtonKt {
    private PhoneActionButtonKt() {
    }

    public static final void PhoneActionButton(String text, boolean isLoading, Function0 onClick, Function1 onEvent, Object composer,
            int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(1790263841);
        column(c, () -> {
            Function0 onBack = () -> onEvent.invoke(BackEvent.INSTANCE);
            text(LocalizedStrings.resolve(c, R.string.back), ClickableHelper.clickable(J0.l_2.a, onBack), c);
            Function0 onButton = () -> {
                if (!isLoading) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            };
            // The way to verify with the bound phone first, as the password screen's first step offers it.
            Function0 onPhone = () -> onEvent.invoke(account.security.ui.PhoneTypeEvent.INSTANCE);
            text(LocalizedStrings.resolve(c, R.string.phone_number), ClickableHelper.clickable(J0.l_2.a, onPhone), c);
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
        u0.A1_2.b(value, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 0);
    }
}
