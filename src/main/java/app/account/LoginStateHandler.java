/*
 * Reacts to each login state for AccountRepository. It logs the state, passes it to
 * deviceCountFlow, and on -1 deletes all devices with the LoginOut unpair reason. invoke goes
 * through create to get a fresh handler holding the state in I$0, then runs its body, which never
 * suspends.
 */
package app.account;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import timber.log.Timber;
import app.ui.compose.StringFormat;
import app.misc2.N2_2;
import kotlin.Unit;

public final class LoginStateHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {

    public int I$0;
    public final AccountRepository this$0;

    public LoginStateHandler(AccountRepository accountRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = accountRepository;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((LoginStateHandler)create(state, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation continuation) {
        LoginStateHandler handler = new LoginStateHandler(this.this$0, continuation);
        // Any Number is accepted and narrowed to int. A null state throws NullPointerException.
        handler.I$0 = ((Number) state).intValue();
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        int loginState = this.I$0;
        Timber.d(StringFormat.format("Login state changed: ", loginState));
        // Runs before the -1 check, so deviceCountFlow also receives -1 before the devices are
        // deleted.
        this.this$0.deviceCountFlow.j(null, new Integer(loginState));
        // A state of -1 means the user logged out: unpair every device.
        if (loginState == -1) {
            this.this$0.getDevices().deleteAll(ConnectStateMachine.UnpairReason.LoginOut.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
