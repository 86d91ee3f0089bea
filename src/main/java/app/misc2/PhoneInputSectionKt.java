package app.misc2;

import app.misc.LocalizedStrings;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The number entry of the phone-binding screen: the close action (onClose, the view model's
 * confirm-click, which on this step asks to close), the title and the hint over the number field.
 * The field is marked in error while numberBound is set (the number entered is the one already
 * bound); the confirm action hands the number typed to onNumberEntered, unless loading or empty.
 * Recomposition runs it again with the same arguments.
 */
public final class PhoneInputSectionKt {
    private PhoneInputSectionKt() {
    }

    public static final void PhoneInputSection(String title, String hint, Boolean isLoading, Boolean numberBound, Function0 onClose,
            Function1 onNumberEntered, Object composer, int changed, int defaults) {
        x0.p_2 c = ((x0.p_2) composer).U(-1607210334);
        // The typed number survives recomposition.
        c.V(-1607210250);
        Object remembered = c.K();
        if (remembered == x0.l_2.a) {
            remembered = x0.d_2.N("", null);
            c.e0(remembered);
        }
        x0.W_2 numberState = (x0.W_2) remembered;
        c.p(false);
        boolean loading = Boolean.TRUE.equals(isLoading);
        column(c, () -> {
            text(LocalizedStrings.resolve(c, R.string.back), ClickableHelper.clickable(J0.l_2.a, onClose), c);
            text(title, J0.l_2.a, c);
            if (hint != null) {
                text(hint, J0.l_2.a, c);
            }
            Function1 onValueChange = value -> {
                numberState.setValue(value);
                return Unit.INSTANCE;
            };
            u0.v1_2.a((String) numberState.getValue(), onValueChange, J0.l_2.a, !loading, false, null, null, hint, null, null, null, null,
                    null, Boolean.TRUE.equals(numberBound), null, null, null, true, 1, 1, null, null, null, c, 0, 0, 0);
            Function0 onNext = () -> {
                String number = (String) numberState.getValue();
                if (!loading && number != null && !number.trim().isEmpty()) {
                    onNumberEntered.invoke(number.trim());
                }
                return Unit.INSTANCE;
            };
            text(LocalizedStrings.resolve(c, R.string.confirm), ClickableHelper.clickable(J0.l_2.a, onNext), c);
        });
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                PhoneInputSection(title, hint, isLoading, numberBound, onClose, onNumberEntered, cc, changed | 1, defaults);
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
