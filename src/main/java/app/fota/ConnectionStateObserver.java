/*
 * Suspend lambda that, on each ConnectStateMachine.State it receives, returns a new Be.a0_2
 * wrapping the flow from BleRequestPipeline.INSTANCE.observe() with argument 0. The state itself
 * is never read. invokeSuspend does not suspend, so invoke passes that value straight back.
 */
package app.fota;

import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class ConnectionStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public ConnectionStateObserver(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores obj, so no state reaches invokeSuspend; every copy is built with arity 2.
        return new ConnectionStateObserver(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectionStateObserver) create((ConnectStateMachine.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Flow flow = BleRequestPipeline.INSTANCE.observe();
        return new Be.a0_2(flow, 0);
    }
}
