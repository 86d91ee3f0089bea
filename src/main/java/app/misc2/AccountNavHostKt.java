package app.misc2;

import app.account.ActivityAction;
import app.apps.ActionLambda;

import cn.taltenex.mercury.account.AccountViewModel;

/**
 * The account screens' navigation host: starts at the route the activity was opened for ("dest") and
 * holds the profile route and the account-security graph (ActionLambda kind 19 builds them); finish is
 * the action that closes the activity.
 */
public final class AccountNavHostKt {

    private AccountNavHostKt() {
    }

    public static void AccountNavHost(Object modifier, W3.H_2 navController, String startDestination,
        AccountViewModel viewModel, ActivityAction finish, Object composer, int changed) {
        // Only the modifier may be left out; content alignment, route and the transitions keep their defaults.
        int defaults = (modifier == null ? 4 : 0) | 0x3F8;
        p9.z_2.b(navController, startDestination, modifier, null, null, null, null, null, null, null,
            new ActionLambda(navController, finish, viewModel, 19), composer, 0, 0, defaults);
    }
}
