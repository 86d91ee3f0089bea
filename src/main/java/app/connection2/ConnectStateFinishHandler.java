/*
 * Suspend lambda that closes a QuickSettingsActivity when it receives any
 * ConnectStateMachine.State. invoke builds a fresh copy through create and runs its body
 * immediately. invokeSuspend never suspends, so each call finishes the activity before returning
 * Unit.
 */
package app.connection2;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.QuickSettingsActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

public final class ConnectStateFinishHandler extends SuspendLambda implements Function2<ConnectStateMachine.State, Continuation<? super Unit>, Object> {
    public final QuickSettingsActivity activity;

    public ConnectStateFinishHandler(QuickSettingsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create drops the state argument, so the new handler keeps only the activity.
        return new ConnectStateFinishHandler(activity, continuation);
    }

    @Override
    public final Object invoke(ConnectStateMachine.State obj, Continuation<? super Unit> obj2) {
        ConnectStateFinishHandler handler = (ConnectStateFinishHandler) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // The state value is never read: every emitted state, whatever it is, ends the screen.
        activity.finish();
        return Unit.INSTANCE;
    }
}
