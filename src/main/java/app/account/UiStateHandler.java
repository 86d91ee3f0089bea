/*
 * Coroutine body that reacts to each AccountRoute emitted for the account activity. create stores
 * the route on a new copy and invoke runs it. invokeSuspend logs the route and dispatches on it by
 * equality. LOGIN navigates to the login graph with NAVIGATE_LOGIN; PROFILE, MAIN and SECURITY
 * navigate to their own route strings; NONE opens MainActivity and finishes the activity.
 * LoginSuccess and any other route are only logged. Navigation is skipped while the activity's nav
 * controller is null.
 */
package app.account;

import cn.taltenex.mercury.account.AccountActivity;
import cn.taltenex.mercury.main.MainActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UiStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountActivity activity;
    public Object state;

    public UiStateHandler(AccountActivity accountActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = accountActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UiStateHandler uiStateHandler = new UiStateHandler(this.activity, continuation);
        uiStateHandler.state = obj;
        return uiStateHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiStateHandler uiStateHandler = (UiStateHandler) create((AccountRoute) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        uiStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        AccountRoute accountRoute = (AccountRoute) this.state;
        AccountActivity accountActivity = this.activity;
        int i = AccountActivity.INITIAL_VALUE;
        accountActivity.getClass();
        // The route's toString supplies the log text, for example Login or Security rather than
        // the route string.
        zf.d_2.a.a("handleUiState() --> " + accountRoute);
        if (Intrinsics.areEqual(accountRoute, LoginRoute.LOGIN)) {
            zf.d_2.a.a("goLogin()");
            W3.H_2 navController = accountActivity.navController;
            if (navController != null) {
                NavGraphInitializer navigateLogin = NavGraphInitializer.NAVIGATE_LOGIN;
                // Login uses the shared NAVIGATE_LOGIN callback, which also sets popUpTo for
                // account_login_graph, unlike the plain navigation used for the other routes.
                navController.o(navigateLogin, "account_login_graph");
            }
        } else if (Intrinsics.areEqual(accountRoute, ProfileRoute.PROFILE)) {
            W3.H_2 navController2 = accountActivity.navController;
            if (navController2 != null) {
                // Navigates by route string: account_security_graph for SECURITY, and Profile or
                // Main for the other two. The null and the flag 6 are passed through unchanged.
                W3.H_2.p(navController2, accountRoute.route, null, 6);
            }
        } else if (Intrinsics.areEqual(accountRoute, NoneRoute.NONE)) {
            // NONE requires the binding field to be set. When it is null, an
            // uninitialized-property error naming appNavigator is thrown before anything is
            // started.
            if (accountActivity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appNavigator");
                throw null;
            }
            G7.c_2.T(MainActivity.class);
            // The activity finishes only after G7.c_2.T has been called with MainActivity.
            accountActivity.finish();
        } else if (Intrinsics.areEqual(accountRoute, MainRoute.MAIN)) {
            W3.H_2 navController3 = accountActivity.navController;
            if (navController3 != null) {
                W3.H_2.p(navController3, accountRoute.route, null, 6);
            }
        } else if (Intrinsics.areEqual(accountRoute, SecurityRoute.SECURITY)) {
            W3.H_2 navController4 = accountActivity.navController;
            if (navController4 != null) {
                W3.H_2.p(navController4, accountRoute.route, null, 6);
            }
        } else {
            Intrinsics.areEqual(accountRoute, LoginSuccessRoute.LOGIN_SUCCESS);
        }
        return Unit.INSTANCE;
    }
}
