/*
 * Handles one incoming Payload for a DeviceBindingViewModel. It logs the payload, then maps its
 * cmd string to a route sent through the view model's userSession. Four commands are recognised,
 * and get_auth also sets connectedState to true first. Any other cmd sends nothing, and the
 * handler returns Unit without suspending.
 */
package app.account;

import cn.taltenex.mercury.common.pipeline.Payload;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class PayloadCommandHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object payload;
    /**
     * The view model that receives the routes and state change. create shares it with every copy
     * it makes.
     */
    public final DeviceBindingViewModel this$0;

    public PayloadCommandHandler(DeviceBindingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each payload gets its own copy, so concurrent runs never overwrite each other's payload
        // field.
        PayloadCommandHandler handler = new PayloadCommandHandler(this.this$0, continuation);
        handler.payload = value;
        return handler;
    }

    @Override
    public final Object invoke(Object payload, Object continuation) {
        return ((PayloadCommandHandler) create((Payload) payload, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons counter = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Payload it = (Payload) this.payload;
        Timber.d("Received cmd: " + it);
        // If getCmd yields null, the following hashCode call throws NullPointerException.
        String cmd = it.getCmd();
        // The case values are the hashes of the four command strings. equals is still checked
        // because different strings can share a hash, and a colliding cmd simply falls through to
        // break.
        int i = cmd.hashCode();
        DeviceBindingViewModel viewModel = this.this$0;
        switch (i) {
            case -72622451:
                if (cmd.equals("user_canceled")) {
                    viewModel.userSession.send(ProfileEditScreen.INSTANCE);
                    break;
                }
                break;
            case 762980331:
                if (cmd.equals("user_confirmed")) {
                    viewModel.userSession.send(ProfileScreenRoute.INSTANCE);
                    break;
                }
                break;
            case 1541574673:
                if (cmd.equals("different_user")) {
                    viewModel.userSession.send(AccountLoginScreen.INSTANCE);
                    break;
                }
                break;
            case 1976118513:
                if (cmd.equals("get_auth")) {
                    // connectedState is set before the PasswordScreen route is sent, so it is
                    // already true by the time send is called.
                    viewModel.connectedState.setValue(null, Boolean.TRUE);
                    viewModel.userSession.send(PasswordScreen.INSTANCE);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
