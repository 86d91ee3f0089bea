package app.account.tasks;

import account.delete.MultiActionLambda;

import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;

import wifi.ui.StateSupplierLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * userInfoState and generalSettingsState are read through .a on every call. Each run therefore
 * passes their current values into profileCard.
 */
public final class AccountSlideContentLambda extends Lambda implements Function3 {
    public final AccountViewModel accountViewModel;
    public final De.c_2 scope;
    public final x0.W_2 settingsState;
    public final ne.w_2 userInfoState;
    public final ne.w_2 generalSettingsState;

    public AccountSlideContentLambda(ne.w_2 objectRef, ne.w_2 objectRef2, AccountViewModel accountViewModel, x0.W_2 mutableState, De.c_2 scope) {
        super(3);
        this.userInfoState = objectRef;
        this.generalSettingsState = objectRef2;
        this.accountViewModel = accountViewModel;
        this.settingsState = mutableState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        Y.u_2 slideInOutScope = (Y.u_2) scopeObj;
        x0.m_2 composer = (x0.m_2) composerObj;
        ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(slideInOutScope, "$this$SlideInOutVisibility");
        ne.w_2 objectRef = this.userInfoState;
        UserInfo userInfo = (UserInfo) objectRef.a;
        AccountViewModel accountViewModel = this.accountViewModel;
        MultiActionLambda multiActionLambda = new MultiActionLambda(accountViewModel, 2);
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(-1279994069);
        Object rememberedValue = composerImpl.K();
        // The supplier is created only when nothing is stored yet and is never rebuilt.
        // settingsState is final, so it always refers to the same state.
        if (rememberedValue == x0.l_2.a) {
            rememberedValue = new StateSupplierLambda(this.settingsState, 11);
            composerImpl.e0(rememberedValue);
        }
        composerImpl.p(false);
        De.c_2 scope = this.scope;
        // The two update lambdas differ only in their last argument, 0 (gender) and 2 (birthday). They are built
        // anew on every call.
        // The update lambdas read and replace the user through a Kotlin ObjectRef holding the current user.
        kotlin.jvm.internal.Ref.ObjectRef userRef = new kotlin.jvm.internal.Ref.ObjectRef();
        userRef.element = objectRef.a;
        BirthdayPickerScreens.profileCard(null, userInfo, multiActionLambda, (me.a_2) rememberedValue, new UserInfoUpdateLambda(userRef, scope, accountViewModel, 0), new UserInfoUpdateLambda(userRef, scope, accountViewModel, 2), (GeneralSettingsRequest.GeneralSettings) this.generalSettingsState.a, composerImpl, 2100224);
        return Unit.INSTANCE;
    }
}
