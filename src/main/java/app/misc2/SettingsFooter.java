package app.misc2;

import app.misc.LocalizedStrings;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The account security settings page (route account_security_settings): back, the entry that opens
 * account deletion, and log out, which asks first; its confirm is DispatchLambda kind 26 on the
 * account security view model (closes the question, then LogoutJob).
 */
public final class SettingsFooter {
    private SettingsFooter() {
    }

    public static final void FooterContent(Function0 onDeleteAccount, Function0 onBack, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(-1728307733);
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = J0.l_2.a;
        u0.A1_2.b(LocalizedStrings.resolve(c, R.string.back), ClickableHelper.clickable(J0.l_2.a, onBack), 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 4);
        u0.A1_2.b(LocalizedStrings.resolve(c, R.string.delete_account), ClickableHelper.clickable(J0.l_2.a, onDeleteAccount), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 4);
        x0.W_2 asking = SecurityScreen.remembered(c);
        Object vm = SecurityScreen.viewModel(cn.taltenex.mercury.account.security.AccountSecurityViewModel.class, c);
        Function0 ask = () -> {
            asking.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        u0.A1_2.b(LocalizedStrings.resolve(c, R.string.account_logout), ClickableHelper.clickable(J0.l_2.a, ask), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 4);
        if (Boolean.TRUE.equals(asking.getValue())) {
            Function0 cancel = () -> {
                asking.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            u0.A1_2.b(LocalizedStrings.resolve(c, R.string.confirm), ClickableHelper.clickable(J0.l_2.a, new app.dispatch.DispatchLambda(vm, asking, 26)),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 4);
            u0.A1_2.b(LocalizedStrings.resolve(c, R.string.cancel), ClickableHelper.clickable(J0.l_2.a, cancel), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 4);
        }
        c.p(true);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                FooterContent(onDeleteAccount, onBack, cc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
