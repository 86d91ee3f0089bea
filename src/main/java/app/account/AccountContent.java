/*
 * Compose content for the account screen, with the branch chosen by kind. Kind 1 is the outer
 * wrapper: it passes a nested kind-0 instance, wrapped by F0.d_2.b with a fixed key, into
 * ClickableHelper.setContent. Kind 0 builds the body. It creates the nav controller and stores it
 * on the activity, then reads the dest intent extra. If that extra is null or we.g_2.y returns
 * true for it, the activity finishes; otherwise AccountNavHost is hosted with that destination,
 * the activity's view model and a finishing callback. The controller is stored before the host
 * reads it back from the activity.
 */
package app.account;

import android.view.View;
import android.view.Window;

import app.camera.StringHelper;
import app.glasses.DismissSheetAction;
import app.misc2.AccountNavHostKt;
import app.misc2.NavControllerFactory;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.account.AccountActivity;
import cn.taltenex.mercury.account.AccountViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import kotlin.Unit;

public final class AccountContent extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 renders the navigation body, and any other value renders the
     * wrapper that hosts a kind-0 instance.
     */
    public final int kind;
    public final AccountActivity activity;

    public AccountContent(AccountActivity accountActivity, int i) {
        super(2);
        this.kind = i;
        this.activity = accountActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // changed carries the Compose change bits. For example, 2 masked with 11 gives 2,
                // so the group is skipped if the composer is also skipping. A value of 3 masks to
                // 3 and always composes.
                int changed = ((Number) obj2).intValue();
                // Skip the content when nothing changed since the last composition
                if (((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping())) {
                    AccountActivity accountActivity = this.activity;
                    g.p_2.a(accountActivity);
                    Window window = accountActivity.getWindow();
                    View decorView = window.getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                    // Wraps the window's decor view together with the window. DismissSheetAction
                    // with code 4 receives this wrapper and is handed to x0.d_2.h with the
                    // composer.
                    app.stats.WindowInsetsWrapper windowInsetsWrapper = new app.stats.WindowInsetsWrapper(decorView, window);
                    DismissSheetAction dismissSheetAction = new DismissSheetAction(windowInsetsWrapper, 4);
                    x0.d_2.h(dismissSheetAction, composer);
                    // The controller is written onto the activity, so UiStateHandler and the
                    // checks below read the same instance. The empty array fills the varargs
                    // argument.
                    accountActivity.navController = NavControllerFactory.createNavController(new W3.W_2[0], composer);
                    String stringExtra = accountActivity.getIntent().getStringExtra("dest");
                    zf.b_2 logger = zf.d_2.a;
                    logger.a(StringHelper.concatTwo("dest: ", stringExtra));
                    // A null extra, or one for which we.g_2.y returns true, finishes the activity,
                    // so AccountNavHost only ever receives a non-null dest.
                    if (stringExtra == null || we.g_2.y(stringExtra)) {
                        accountActivity.finish();
                    } else {
                        W3.H_2 navController = accountActivity.navController;
                        Intrinsics.checkNotNull(navController);
                        // The value computed by x0.d_2.v from the controller's E field is used
                        // only for this log line.
                        logger.a("backStackEntry: " + x0.d_2.v(navController.E, null, null, composer, 48, 2));
                        W3.H_2 navController2 = accountActivity.navController;
                        Intrinsics.checkNotNull(navController2);
                        // Resolves the activity's lazily held AccountViewModel. ActivityAction
                        // kind 1 finishes the activity and is passed into the host as a callback.
                        Object value = accountActivity.viewModel$delegate.getValue();
                        AccountViewModel accountViewModel = (AccountViewModel) value;
                        ActivityAction activityAction = new ActivityAction(accountActivity, 1);
                        AccountNavHostKt.AccountNavHost(null, navController2, stringExtra, accountViewModel, activityAction, composer, 4160);
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if (((changed2 & 11) != 2 || !((ComposerImpl) composer2).getSkipping())) {
                    // Each composition of the wrapper builds a fresh kind-0 instance for the same
                    // activity. The constant key and the flag 6 are passed through unchanged.
                    ClickableHelper.setContent(F0.d_2.b(-1884941794, new AccountContent(this.activity, 0), composer2), composer2, 6);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
        }
    }
}
