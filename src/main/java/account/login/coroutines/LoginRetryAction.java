/*
 * A no-argument action over a LoginViewModel: index 0 calls resetStep, and any other index hands a
 * new LoginCheckCoroutine for the view model to ye.A_2.w. The second case builds a new coroutine
 * on every call, so repeated calls hand over several.
 */
package account.login.coroutines;

import cn.taltenex.mercury.account.login.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LoginRetryAction extends Lambda implements me.a_2 {
    public final int caseIndex;
    public final LoginViewModel viewModel;

    public LoginRetryAction(LoginViewModel loginViewModel, int i) {
        super(0);
        this.caseIndex = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.viewModel.resetStep();
                return Unit.INSTANCE;
            default:
                LoginViewModel loginViewModel = this.viewModel;
                ye.A_2.w(androidx.lifecycle.f0_2.k(loginViewModel), null, null, new LoginCheckCoroutine(loginViewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
