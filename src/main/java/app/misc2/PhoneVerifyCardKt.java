package app.misc2;

import app.misc.LocalizedStrings;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The verify-code card for the bound phone: the close action (onClose, the view model's
 * confirm-click), the title and subtitle, the bound phone's displayed name, and a six-digit code
 * field, disabled while loading and marked in error by codeError (set when the code was refused).
 * A full code is handed to onCodeEntered. Recomposition runs it again with the same arguments.
 */
public final class PhoneVerifyCardKt {
    private static final int CODE_LENGTH = 6;

    private PhoneVerifyCardKt() {
    }

    public static final void PhoneVerifyCard(String title, String subtitle, String phoneName, Boolean isLoading, Boolean codeError,
            Function0 onClose, Function1 onCodeEntered, Object composer, int changed, int defaults) {
        x0.p_2 c = ((x0.p_2) composer).U(-2040186910);
        // The typed code survives recomposition.
        c.V(-2040186830);
        Object remembered = c.K();
        if (remembered == x0.l_2.a) {
            remembered = x0.d_2.N("", null);
            c.e0(remembered);
        }
        x0.W_2 codeState = (x0.W_2) remembered;
        c.p(false);
        boolean loading = Boolean.TRUE.equals(isLoading);
        column(c, () -> {
            text(LocalizedStrings.resolve(c, R.string.back), ClickableHelper.clickable(J0.l_2.a, onClose), c);
            text(title, J0.l_2.a, c);
            text(subtitle, J0.l_2.a, c);
            text(phoneName, J0.l_2.a, c);
            // Six digits make the code full; it is then handed on.
            Function1 onValueChange = value -> {
                String code = value == null ? "" : value.toString();
                codeState.setValue(code);
                if (code.length() == CODE_LENGTH && !loading) {
                    onCodeEntered.invoke(code);
                }
                return Unit.INSTANCE;
            };
            u0.v1_2.a((String) codeState.getValue(), onValueChange, J0.l_2.a, !loading, false, null, null, null, null, null, null, null,
                    null, Boolean.TRUE.equals(codeError), null, null, null, true, 1, 1, null, null, null, c, 0, 0, 0);
        });
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                PhoneVerifyCard(title, subtitle, phoneName, isLoading, codeError, onClose, onCodeEntered, cc, changed | 1, defaults);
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
