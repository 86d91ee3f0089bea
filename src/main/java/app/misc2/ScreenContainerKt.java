package app.misc2;

import app.misc.LocalizedStrings;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The frame of the phone-binding screens: one column node whose top row is the back action, which
 * runs onBack. Its restart step is account.bind.PhoneScreenWrapper kind 0.
 */
public final class ScreenContainerKt {
    private ScreenContainerKt() {
    }

    public static final void ScreenContainer(Function0 onBack, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(1062373953);
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = J0.l_2.a;
        u0.A1_2.b(LocalizedStrings.resolve(c, R.string.back), ClickableHelper.clickable(J0.l_2.a, onBack), 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 0);
        c.p(true);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                ScreenContainer(onBack, cc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
