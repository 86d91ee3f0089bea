/*
 * Zero-argument actions bound to one nav controller and chosen by kind. Kinds 0, 2, 3 and 4 each
 * navigate to a fixed route with its own options builder. Kind 1 snapshots two of the controller's
 * fields into a new W3.I_2. Any other kind calls q().
 */
package account.login.coroutines;

import account.bind.ClearBackStackAction;
import account.delete.NavigateFlagSetter;
import app.nav.NavOptionsInit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation actions selected by kind. Kind 1 returns a W3.I_2; every other kind returns Unit.INSTANCE.
 */
public final class NavigateAction extends Lambda implements me.a_2 {
    public final int kind;
    public final W3.H_2 navController;

    public NavigateAction(W3.H_2 navController, int i) {
        super(0);
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                W3.H_2 navController = this.navController;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                // Kind 10 runs AccountNavGraphAction's default branch: navigating to
                // "login/password" pops up to "account_retrieve_password" and sets the builder's b
                // flag.
                navController.o(new AccountNavGraphAction(1, 10), "login/password");
                return Unit.INSTANCE;
            case 1:
                W3.H_2 snapshot = this.navController;
                // Throws NullPointerException here if the controller is null, before its fields
                // are read.
                snapshot.getClass();
                return new W3.I_2(snapshot.a, snapshot.v);
            case 2:
                W3.H_2 navController2 = this.navController;
                Intrinsics.checkNotNullParameter(navController2, "<this>");
                navController2.o(ClearBackStackAction.INSTANCE, "account_security_bind_phone");
                return Unit.INSTANCE;
            case 3:
                W3.H_2 navController3 = this.navController;
                Intrinsics.checkNotNullParameter(navController3, "<this>");
                navController3.o(NavOptionsInit.INSTANCE, "account_security_settings");
                return Unit.INSTANCE;
            case 4:
                W3.H_2 navController4 = this.navController;
                Intrinsics.checkNotNullParameter(navController4, "<this>");
                navController4.o(NavigateFlagSetter.INSTANCE, "account_security_settings_delete");
                return Unit.INSTANCE;
            default:
                // Kinds 5 and above, and negative kinds, pop once and discard whether anything was
                // popped.
                this.navController.q();
                return Unit.INSTANCE;
        }
    }
}
