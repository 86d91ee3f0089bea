package navigation;

import androidx.compose.runtime.MutableState;

import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.account.model.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Save callback of the account panel (app.device.ui.DeviceSheetContent): sends the shared user
 * (userRef, as the edit callback left it) to the account service in scope, and closes the panel
 * (visible false). A panel with no user only closes.
 */
public final class AccountNavLambda extends Lambda implements Function0 {
    public final ObjectRef userRef;
    public final CoroutineScope scope;
    public final AccountViewModel viewModel;
    public final MutableState visible;
    public final int kind;

    public AccountNavLambda(ObjectRef userRef, CoroutineScope scope, AccountViewModel viewModel, MutableState visible, int kind) {
        super(0);
        this.userRef = userRef;
        this.scope = scope;
        this.viewModel = viewModel;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UserInfo user = (UserInfo) userRef.element;
        if (user != null) {
            Function2 save = (launchScope, continuation) -> viewModel.accountManager.updateUserInfo(user, (kotlin.coroutines.Continuation) continuation);
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, save);
        }
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
