/*
 * A three-argument function object over a LoginViewModel and an x0.W_2 holder, with caseIndex
 * choosing between starting a login and drawing the bind-info form. Case 0 picks coroutines by
 * LoginType: verify-code records the BindInfo and hands over a SendVerifyCodeCoroutine, while
 * password sets the holder to false and hands over a LoginWithPasswordCollector. Every type then
 * hands a LoginCollectCoroutine to ye.A_2.w. The other case derives a long from verifyCodeStatus,
 * keeps a boolean holder across calls, and renders BindInfoItemKt.renderBindInfoField with
 * callbacks built from LoginRetryAction, BindConfirmLambda and DispatchLambda.
 */
package account.login.coroutines;

import app.account.FlowTransformer;
import app.glasses.DispatchLambda;
import app.misc.ScaleUtils;
import app.misc.SideEffectUi;
import app.misc2.BindInfoItemKt;
import app.status.StatusSource;
import cn.taltenex.mercury.account.login.LoginViewModel;
import cn.taltenex.mercury.account.model.BindInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LoginBindLambda extends Lambda implements Function3 {
    public final int caseIndex;
    public final LoginViewModel viewModel;
    /**
     * Written to false before a password login in case 0, and read as a Boolean argument for the
     * form in the other case.
     */
    public final x0.W_2 state;

    public LoginBindLambda(LoginViewModel loginViewModel, x0.W_2 mutableState, int i) {
        super(3);
        this.caseIndex = i;
        this.viewModel = loginViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                LoginType loginType = (LoginType) obj;
                BindInfo bindInfo = (BindInfo) obj2;
                String str = (String) obj3;
                Intrinsics.checkNotNullParameter(loginType, "type");
                Intrinsics.checkNotNullParameter(bindInfo, "bindInfo");
                LoginViewModel loginViewModel = this.viewModel;
                // Only VerifyCodeLoginType and PasswordLoginType get a type-specific coroutine;
                // any other LoginType goes straight to the shared LoginCollectCoroutine below.
                if (loginType instanceof VerifyCodeLoginType) {
                    loginViewModel.bindInfo = bindInfo;
                    ye.A_2.w(androidx.lifecycle.f0_2.k(loginViewModel), null, null, new SendVerifyCodeCoroutine(loginViewModel, bindInfo, false, null), 3);
                } else if (loginType instanceof PasswordLoginType) {
                    this.state.setValue(Boolean.FALSE);
                    // A null password becomes the empty string, so LoginWithPasswordCollector
                    // never receives null.
                    String password = str == null ? "" : str;
                    ye.A_2.w(androidx.lifecycle.f0_2.k(loginViewModel), null, null, new LoginWithPasswordCollector(loginViewModel, bindInfo, password, null), 3);
                }
                // This runs after either branch, so LoginCollectCoroutine is handed over for every
                // type, including one that neither check matched.
                ye.A_2.w(androidx.lifecycle.f0_2.k(loginViewModel), null, null, new LoginCollectCoroutine(loginViewModel, loginType, null), 3);
                return Unit.INSTANCE;
            default:
                Y.u_2 animatedVisibilityScope = (Y.u_2) obj;
                x0.m_2 composer = (x0.m_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$SlideInOutVisibility");
                LoginViewModel loginViewModel2 = this.viewModel;
                StatusSource statusSource = new StatusSource(loginViewModel2.verifyCodeStatus, 3);
                x0.N0_2 rememberStartedState = ScaleUtils.rememberStartedState(new FlowTransformer(statusSource, 2), 0L, composer);
                x0.p_2 p = (x0.p_2) composer;
                p.V(-216007701);
                Object rememberedValue = p.K();
                // The boolean holder is made once, starting false, when K returns x0.l_2.a, and is
                // reused afterwards; LoginStateCollector and the DispatchLambda share this same
                // holder.
                if (rememberedValue == x0.l_2.a) {
                    rememberedValue = x0.d_2.N(Boolean.FALSE, x0.Q_2.f);
                    p.e0(rememberedValue);
                }
                x0.W_2 mutableState = (x0.W_2) rememberedValue;
                p.p(false);
                SideEffectUi.LaunchEffectWithLifecycle(null, new LoginStateCollector(loginViewModel2, mutableState, null), p, 64, 1);
                BindInfo currentBindInfo = loginViewModel2.bindInfo;
                // bindInfo must already be set, for example by case 0 above or by case 0 of
                // BindConfirmLambda; a null here throws.
                Intrinsics.checkNotNull(currentBindInfo);
                // LoginRetryAction index 0 calls resetStep, and BindConfirmLambda index 0 records
                // a BindInfo and hands over a SendVerifyCodeCoroutine; 2, false, null, 24582 and
                // 64 are fixed arguments.
                BindInfoItemKt.renderBindInfoField(2, currentBindInfo, ((Number) rememberStartedState.getValue()).longValue(), (Boolean) this.state.getValue(), false, (Boolean) mutableState.getValue(), null, new LoginRetryAction(loginViewModel2, 0), new BindConfirmLambda(loginViewModel2, 0), new DispatchLambda(loginViewModel2, mutableState, 14), p, 24582, 64);
                return Unit.INSTANCE;
        }
    }
}
