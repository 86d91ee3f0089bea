/*
 * Suspend lambda that takes a FlowReceiver, ignores it, and only writes a debug log line
 * announcing the compatibility check.
 */
package app.manager;

import app.device.flow.FlowReceiver;
import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

public final class StartCompatCheck extends SuspendLambda implements Function2<FlowReceiver, Continuation<? super Unit>, Object> {

    public StartCompatCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // No argument is stored, since invokeSuspend never uses the receiver.
        return new StartCompatCheck(2, continuation);
    }


    @Override
    public final Object invoke(FlowReceiver flowReceiver, Continuation<? super Unit> continuation) {
        return ((StartCompatCheck) create(flowReceiver, continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // The 1.5 seconds appears only in the log text; nothing here waits, schedules or measures
        // time.
        Timber.d("Start check cmd compat for 1.5 seconds");
        return Unit.INSTANCE;
    }
}
