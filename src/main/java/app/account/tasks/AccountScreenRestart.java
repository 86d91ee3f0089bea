package app.account.tasks;

import account.security.ui.BackStackPop;

import cn.taltenex.mercury.account.AccountViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Restart step of the account settings screen: reruns BirthdayPickerScreens.accountSettingsScreen
 * (kinds 0 to 2, one per exit of that function) or accountSettingsRoute (kind 3) with the captured
 * view model and back action, the captured flags with their low bit forced on.
 */
public final class AccountScreenRestart extends Lambda implements me.e_2 {
    public final AccountViewModel viewModel;
    public final BackStackPop onNavigateBack;
    public final int changed;
    public final int kind;

    public AccountScreenRestart(AccountViewModel viewModel, BackStackPop onNavigateBack, int changed, int kind) {
        super(2);
        this.viewModel = viewModel;
        this.onNavigateBack = onNavigateBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        int flags = x0.d_2.Z(this.changed | 1);
        if (this.kind == 3) {
            BirthdayPickerScreens.accountSettingsRoute(this.viewModel, this.onNavigateBack, (x0.m_2) composer, flags);
        } else {
            BirthdayPickerScreens.accountSettingsScreen(this.viewModel, this.onNavigateBack, (x0.m_2) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
