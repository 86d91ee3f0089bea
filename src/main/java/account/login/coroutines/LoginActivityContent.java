/*
 * Builds the LoginActivity's compose tree in two levels that are chosen by kind. Any kind other
 * than 0 applies g.p_2.a to the activity and wraps a kind-0 instance in ClickableHelper.Theme.
 * Kind 0 styles the window through a WindowStyler and remembers a nav controller. It then logs the
 * view model's current login type and builds the NavHost, using AccountNavGraphAction transitions
 * and a LoginNavAction graph. Both levels call P() instead of doing work when the composer says
 * the group can be skipped.
 */
package account.login.coroutines;

import cn.taltenex.mercury.account.login.LoginActivity;
import cn.taltenex.mercury.account.login.LoginViewModel;

import android.view.View;
import android.view.Window;

import app.stats.WindowStyler;

import app.ui3.ClickableHelper;

import app.glasses.DismissSheetAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 2, taking the composer and the change flags.
 */
public final class LoginActivityContent extends Lambda implements me.e_2 {
    public final int kind;
    public final LoginActivity activity;

    public LoginActivityContent(LoginActivity loginActivity, int i) {
        super(2);
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                x0.m_2 composer2 = (x0.m_2) obj;
                // Runs the body unless the change flags masked by 11 equal exactly 2 and the
                // composer allows skipping (B() returns true); for example, flags 2 with B() true
                // skips.
                if ((((Number) obj2).intValue() & 11) != 2 || !((x0.p_2) composer2).B()) {
                    LoginActivity loginActivity = this.activity;
                    Window window = loginActivity.getWindow();
                    View view = window.getDecorView();
                    Intrinsics.checkNotNullExpressionValue(view, "getDecorView(...)");
                    // Wraps the decor view and window so the side effect registered next can style
                    // the window.
                    WindowStyler util = new WindowStyler(view, window);
                    x0.d_2.h(new DismissSheetAction(util, 5), composer2);
                    // Remembers one nav controller across recompositions; the empty array means no
                    // extra navigators are added.
                    W3.H_2 rememberNavController = p9.y_2.e(new W3.W_2[0], composer2);
                    // Reads the current value of the view model's state flow as a String, for
                    // logging only.
                    String value = (String) ((Be.W0_2) ((LoginViewModel) loginActivity.viewModel$delegate.getValue()).state.flow).getValue();
                    zf.d_2.a.a("loginType:" + value);
                    // Start route "login/{verifyCode}"; routeTwo to routeFive give the enter,
                    // exit, pop-enter and pop-exit transitions; the (activity, navController)
                    // constructor picks LoginNavAction kind 1 as the graph builder.
                    p9.z_2.b(rememberNavController, "login/{verifyCode}", null, null, null, AccountNavGraphAction.routeTwo, AccountNavGraphAction.routeThree, AccountNavGraphAction.routeFour, AccountNavGraphAction.routeFive, null, new LoginNavAction(loginActivity, rememberNavController), composer2, 115015688, 0, 540);
                } else {
                    ((x0.p_2) composer2).P();
                }
                return Unit.INSTANCE;
            default:
                x0.m_2 composer3 = (x0.m_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((x0.p_2) composer3).B()) {
                    g.p_2.a(this.activity);
                    // Wraps the kind-0 content in a keyed composable lambda so that Theme can
                    // invoke it inside the theme scope.
                    ClickableHelper.Theme(F0.d_2.b(1797061465, new LoginActivityContent(this.activity, 0), composer3), composer3, 6);
                } else {
                    ((x0.p_2) composer3).P();
                }
                return Unit.INSTANCE;
        }
    }
}
