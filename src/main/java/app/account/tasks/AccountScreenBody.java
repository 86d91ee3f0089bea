package app.account.tasks;

import account.security.ui.BackStackPop;

import app.compose.DispatchLambda;
import app.misc.X3_2;

import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.account.model.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Content of the account settings scaffold (BirthdayPickerScreens.accountSettingsScreen). pageState holds the
 * page as a ResourceId: DefaultVariant is the profile page (AccountSlideContentLambda), NicknameLabel the
 * nickname editor. Each pass puts the page's title into titleState and the matching back action into
 * backActionState: the caller's onNavigateBack on the profile page, a return to the profile page elsewhere.
 * Saving a nickname stores it through UserInfoUpdateLambda (field 1) and returns to the profile page.
 */
public final class AccountScreenBody extends Lambda implements Function3 {
    public final BackStackPop onNavigateBack;
    public final x0.W_2 pageState;
    public final x0.W_2 titleState;
    public final x0.W_2 backActionState;
    public final ne.w_2 userInfoRef;
    public final ne.w_2 settingsRef;
    public final AccountViewModel viewModel;
    public final De.c_2 coroutineScope;

    public AccountScreenBody(BackStackPop onNavigateBack, x0.W_2 pageState, x0.W_2 titleState, x0.W_2 backActionState,
            ne.w_2 userInfoRef, ne.w_2 settingsRef, AccountViewModel viewModel, De.c_2 coroutineScope) {
        super(3);
        this.onNavigateBack = onNavigateBack;
        this.pageState = pageState;
        this.titleState = titleState;
        this.backActionState = backActionState;
        this.userInfoRef = userInfoRef;
        this.settingsRef = settingsRef;
        this.viewModel = viewModel;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object paddingValues, Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        x0.p_2 composerImpl = (x0.p_2) composer;
        x0.Q_2 empty = x0.l_2.a;
        ResourceId page = (ResourceId) this.pageState.getValue();
        // The title follows the page; it is written only when it changed, so a pass does not schedule another.
        String title = X3_2.c(composerImpl, page.resourceId);
        if (!Intrinsics.areEqual(this.titleState.getValue(), title)) {
            this.titleState.setValue(title);
        }
        composerImpl.V(-1044532780);
        Object cachedBackHome = composerImpl.K();
        if (cachedBackHome == empty) {
            final x0.W_2 pages = this.pageState;
            cachedBackHome = (me.a_2) () -> {
                pages.setValue(DefaultVariant.DEFAULT);
                return Unit.INSTANCE;
            };
            composerImpl.e0(cachedBackHome);
        }
        composerImpl.p(false);
        Object backAction = page instanceof DefaultVariant ? this.onNavigateBack : cachedBackHome;
        // The route hands a new onNavigateBack (a BackStackPop on the same controller) at every pass: the
        // state is written only when the page's kind of back action changes, or each write would schedule
        // another pass without end.
        Object current = this.backActionState.getValue();
        if (page instanceof DefaultVariant ? !(current instanceof BackStackPop) : current != cachedBackHome) {
            this.backActionState.setValue(backAction);
        }
        if (page instanceof NicknameLabel) {
            composerImpl.V(-1044532301);
            // The editor's handlers read and update the user through an ObjectRef holding the current user.
            Ref.ObjectRef userRef = new Ref.ObjectRef();
            userRef.element = this.userInfoRef.a;
            Object cachedChanged = composerImpl.K();
            if (cachedChanged == empty) {
                cachedChanged = x0.d_2.N(Boolean.FALSE, x0.Q_2.f);
                composerImpl.e0(cachedChanged);
            }
            x0.W_2 nameChanged = (x0.W_2) cachedChanged;
            DispatchLambda onNicknameChange = new DispatchLambda(userRef, nameChanged, 15);
            final UserInfoUpdateLambda saveNickname = new UserInfoUpdateLambda(userRef, this.coroutineScope, this.viewModel, 1);
            final x0.W_2 pages = this.pageState;
            Function1 saveAndReturn = value -> {
                saveNickname.invoke(value);
                pages.setValue(DefaultVariant.DEFAULT);
                return Unit.INSTANCE;
            };
            W3.t_2 onSave = new W3.t_2(userRef, saveAndReturn, nameChanged, null, 0);
            BirthdayPickerScreens.nicknameEditor(J0.l_2.a, (UserInfo) this.userInfoRef.a, onNicknameChange, onSave,
                    composerImpl, 0);
            composerImpl.p(false);
        } else {
            composerImpl.V(-1044531655);
            new AccountSlideContentLambda(this.userInfoRef, this.settingsRef, this.viewModel, this.pageState,
                    this.coroutineScope).invoke(new Y.u_2(), composerImpl, 0);
            composerImpl.p(false);
        }
        return Unit.INSTANCE;
    }
}
