/*
 * Supplies the screen content for composable destinations, receiving the scope, the back-stack
 * entry, the composer and the change flags. The kind decides both which screen is drawn and what
 * payload must be. Kind 0 expects a LoginActivity and draws LoginScreen. Kind 1 expects an
 * ActivityAction and draws SecurityScreen. Any other kind expects an ActionReference and draws
 * FooterContent. Each screen receives callbacks bound to the shared nav controller.
 */
package account.login.coroutines;

import cn.taltenex.mercury.account.login.LoginActivity;

import app.account.ActivityAction;

import app.misc.LoginScreens;

import app.misc2.SettingsFooter;
import app.misc2.SecurityScreen;

import app.dispatch.DispatchLambda;
import app.dispatch.LambdaDispatcher;

import account.security.ui.ActionReference;
import account.security.ui.BackStackPop;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class LoginRouteContent extends Lambda implements Function4 {
    public final int kind;
    /**
     * Its runtime type has to match kind, because invoke casts it without checking; a mismatch
     * throws ClassCastException when the destination composes.
     */
    public final Object payload;
    public final W3.H_2 navController;

    /**
     * Fixes kind 1, so the ActivityAction payload always matches the SecurityScreen branch.
     */
    public LoginRouteContent(W3.H_2 navController, ActivityAction action) {
        super(4);
        this.kind = 1;
        this.navController = navController;
        this.payload = action;
    }

    /**
     * The caller pairs kind with a matching payload type; LoginNavAction passes the activity with
     * kind 0.
     */
    public LoginRouteContent(Object obj, W3.H_2 navController, int i) {
        super(4);
        this.kind = i;
        this.navController = navController;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                Y.h_2 composable = (Y.h_2) obj;
                androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
                x0.m_2 composer = (x0.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                LoginActivity loginActivity = (LoginActivity) this.payload;
                // The back callback is LoginNavAction built as (navController, activity), which is
                // kind 0: pop the nav stack, or else defer to the activity's back dispatcher.
                LoginScreens.LoginScreen(new LambdaDispatcher(loginActivity, 26), new DispatchLambda(this.navController, loginActivity, 22), new LoginNavAction(this.navController, loginActivity), composer, 0);
                return Unit.INSTANCE;
            case 1:
                Y.h_2 composable2 = (Y.h_2) obj;
                androidx.navigation.NavBackStackEntry navBackStackEntry2 = (androidx.navigation.NavBackStackEntry) obj2;
                x0.m_2 composer2 = (x0.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composable2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                // NavigateAction kind 2 opens "account_security_bind_phone" and kind 3 opens
                // "account_security_settings"; BackStackPop receives the ActivityAction payload.
                SecurityScreen.SecurityScreen(new NavigateAction(this.navController, 2), new W3.s_2(this.navController, 2), new NavigateAction(this.navController, 3), new BackStackPop(this.navController, (ActivityAction) this.payload, 0), composer2, 0);
                return Unit.INSTANCE;
            default:
                Y.h_2 composable3 = (Y.h_2) obj;
                androidx.navigation.NavBackStackEntry navBackStackEntry3 = (androidx.navigation.NavBackStackEntry) obj2;
                x0.m_2 composer3 = (x0.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composable3, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry3, "it");
                // NavigateAction kind 4 opens "account_security_settings_delete".
                SettingsFooter.FooterContent(new NavigateAction(this.navController, 4), (ActionReference) this.payload, composer3, 0);
                return Unit.INSTANCE;
        }
    }
}
