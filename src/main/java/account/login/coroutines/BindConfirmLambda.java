/*
 * A three-argument function object over one LoginViewModel, with caseIndex choosing the branch.
 * Case 0 takes a BindInfo, an unused number and a boolean; it records the BindInfo on the view
 * model and hands a SendVerifyCodeCoroutine for it to ye.A_2.w. Any other index treats its
 * arguments as a receiver scope and a composer, and renders DeviceScreens.UserProfileContent with
 * the user read from the view model's userFlow.
 */
package account.login.coroutines;

import app.dispatch.LambdaDispatcher;
import app.misc.DeviceScreens;
import app.misc.ScaleUtils;
import cn.taltenex.mercury.account.login.LoginViewModel;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.UserInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BindConfirmLambda extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 is the bind-info branch, and every other value is the
     * profile-content branch.
     */
    public final int caseIndex;
    public final LoginViewModel viewModel;

    public BindConfirmLambda(LoginViewModel loginViewModel, int i) {
        super(3);
        this.caseIndex = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                BindInfo bindInfo = (BindInfo) obj;
                ((Number) obj2).intValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                Intrinsics.checkNotNullParameter(bindInfo, "bindInfo");
                LoginViewModel loginViewModel = this.viewModel;
                // bindInfo is stored before the coroutine is built, so the view model holds the
                // same BindInfo that the coroutine receives.
                loginViewModel.bindInfo = bindInfo;
                ye.A_2.w(androidx.lifecycle.f0_2.k(loginViewModel), null, null, new SendVerifyCodeCoroutine(loginViewModel, bindInfo, booleanValue, null), 3);
                return Unit.INSTANCE;
            default:
                Y.u_2 animatedVisibilityScope = (Y.u_2) obj;
                x0.m_2 composer = (x0.m_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$SlideInOutVisibility");
                LoginViewModel loginViewModel2 = this.viewModel;
                // The user comes from userFlow through ScaleUtils.rememberStartedStateOf on each
                // call. LoginRetryAction with index 1 is the action that hands a
                // LoginCheckCoroutine to ye.A_2.w.
                DeviceScreens.UserProfileContent((UserInfo) ScaleUtils.rememberStartedStateOf(loginViewModel2.userFlow, composer).getValue(), new LambdaDispatcher(loginViewModel2, 28), new LoginRetryAction(loginViewModel2, 1), composer, 0);
                return Unit.INSTANCE;
        }
    }
}
