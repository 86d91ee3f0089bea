package app.misc2;

import app.misc.LocalizedStrings;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The phone-binding settings page's header and footer. The header is the back action and the page
 * title (the bound-phone text); the footer is the page's confirming action. Each runs the action it
 * is given when tapped. Their restart step is account.bind.PhoneScreenWrapper kinds 2 and 3.
 */
public final class PhoneSettingsKt {
    private PhoneSettingsKt() {
    }

    public static final void PhoneSettingsHeader(Function0 onBack, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(-1374219541);
        column(c, () -> {
            text(LocalizedStrings.resolve(c, R.string.back), ClickableHelper.clickable(J0.l_2.a, onBack), c);
            text(LocalizedStrings.resolve(c, R.string.phone_number), J0.l_2.a, c);
        });
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                PhoneSettingsHeader(onBack, cc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    public static final void PhoneSettingsFooter(Function0 onConfirm, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(-1374219540);
        column(c, () -> text(LocalizedStrings.resolve(c, R.string.confirm), ClickableHelper.clickable(J0.l_2.a, onConfirm), c));
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                PhoneSettingsFooter(onConfirm, cc, changed | 1);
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
