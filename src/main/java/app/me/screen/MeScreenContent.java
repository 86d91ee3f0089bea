/*
 * Fills the Me screen's LazyColumn with four items in this order: the profile item,
 * ItemComposables.emptyItemLambda, the settings section and ItemComposables.spacerItemLambda. Each
 * is passed to g0.q_2.a with the list scope.
 */
package app.me.screen;

import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.main.me.MeFragment;

import x0.W_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MeScreenContent extends Lambda implements Function1 {
    public final W_2 pageState;
    public final W_2 bannerState;
    public final MeFragment fragment;
    /**
     * hasPermission and loggedIn are fixed booleans copied into each new MeSettingsSection, while
     * switchState is a W_2 handed over as is, so its value is read later inside the section rather
     * than here.
     */
    public final boolean hasPermission;
    public final boolean loggedIn;
    public final W_2 switchState;
    public final AccountViewModel viewModel;

    public MeScreenContent(W_2 pageState, W_2 bannerState, MeFragment fragment, boolean hasPermission, boolean loggedIn, W_2 switchState, AccountViewModel viewModel) {
        super(1);
        this.pageState = pageState;
        this.bannerState = bannerState;
        this.fragment = fragment;
        this.hasPermission = hasPermission;
        this.loggedIn = loggedIn;
        this.switchState = switchState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object lazyScope) {
        g0.q_2 listScope = (g0.q_2) lazyScope;
        // Throws if the receiver scope is null, before any item is added.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        W_2 currentPage = this.pageState;
        W_2 currentBanner = this.bannerState;
        MeFragment currentFragment = fragment;
        // New MeProfileItem and MeSettingsSection instances are made on every call, each wrapped
        // in an F0.c_2 with its own fixed int key and true.
        MeProfileItem profileItem = new MeProfileItem(currentPage, currentBanner, currentFragment);
        g0.q_2.a(listScope, new F0.c_2(profileItem, -1693098959, true));
        g0.q_2.a(listScope, ItemComposables.emptyItemLambda);
        AccountViewModel model = this.viewModel;
        boolean permission = this.hasPermission;
        MeFragment currentFragment2 = fragment;
        boolean loggedInValue = this.loggedIn;
        W_2 switchValue = this.switchState;
        MeSettingsSection settingsSection = new MeSettingsSection(permission, currentFragment2, loggedInValue, switchValue, model);
        g0.q_2.a(listScope, new F0.c_2(settingsSection, -1166353047, true));
        g0.q_2.a(listScope, ItemComposables.spacerItemLambda);
        return Unit.INSTANCE;
    }
}
