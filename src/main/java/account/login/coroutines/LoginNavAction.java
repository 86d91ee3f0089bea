/*
 * A Function1 whose role depends on which constructor was used. With (navController, activity) it
 * is kind 0, a back handler that ignores its argument. With (activity, navController) it is kind
 * 1, the NavHost graph builder that registers the "login/{type}" and "account_retrieve_password"
 * destinations. Both kinds share the nav controller, and kind 0 also uses the activity as the
 * fallback when the nav stack cannot go back.
 */
package account.login.coroutines;

import cn.taltenex.mercury.account.login.LoginActivity;

import java.util.List;

import app.camera2.MultiLambda;

import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginNavAction extends Lambda implements Function1 {
    public final int kind;
    public final W3.H_2 navController;
    public final LoginActivity activity;

    /**
     * The parameter order alone fixes kind: navController first means the back handler, kind 0.
     */
    public LoginNavAction(W3.H_2 navController, LoginActivity loginActivity) {
        super(1);
        this.kind = 0;
        this.navController = navController;
        this.activity = loginActivity;
    }

    /**
     * Activity first means the graph builder, kind 1.
     */
    public LoginNavAction(LoginActivity loginActivity, W3.H_2 navController) {
        super(1);
        this.kind = 1;
        this.activity = loginActivity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                W3.H_2 navController = this.navController;
                // q() reports whether the controller popped an entry; false means nothing was left
                // to pop.
                boolean popped = navController.q();
                zf.b_2 logger = zf.d_2.a;
                logger.a(StringUtils.concat("has back stack: ", popped));
                if (!popped) {
                    // With nothing to pop, back handling goes to the activity's dispatcher instead
                    // of the nav stack.
                    this.activity.getOnBackPressedDispatcher().onBackPressed();
                } else {
                    // Logs the entry that is now on top, for tracing.
                    logger.a("back stack entry: " + navController.g.k());
                }
                return Unit.INSTANCE;
            }
            default: {
                W3.E_2 navGraphBuilder = (W3.E_2) obj;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                // One argument named "type", configured by routeSix, which sets its field a.c.
                List list = ae.o.f(o9.v6_2.b(AccountNavGraphAction.routeSix, "type"));
                W3.H_2 navController = this.navController;
                // LoginRouteContent kind 0 expects a LoginActivity payload, which is the activity
                // here.
                LoginRouteContent routeContent = new LoginRouteContent(this.activity, navController, 0);
                // The keyed lambda is created with its tracking flag set to true; 252 and 254 are
                // default masks that leave the unnamed parameters at their defaults.
                p9.x_2.a(navGraphBuilder, "login/{type}", list, new F0.c_2(routeContent, 612384342, true), 252);
                NavigateAction navigateAction = new NavigateAction(navController, 0);
                // The retrieve-password screen gets NavigateAction kind 0, which navigates to
                // "login/password", wrapped in MultiLambda kind 1.
                MultiLambda multiLambda = new MultiLambda(navigateAction, 1);
                p9.x_2.a(navGraphBuilder, "account_retrieve_password", null, new F0.c_2(multiLambda, 1583262574, true), 254);
                return Unit.INSTANCE;
            }
        }
    }
}
