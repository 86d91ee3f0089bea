/*
 * Suspending block that, when run, pushes a GyroCalibrationResponse built with "start" into
 * BleResponsePipeline.INSTANCE and finishes without suspending. invoke builds a fresh instance
 * through create and runs it at once.
 */
package app.glasses.settings;

import kotlinx.coroutines.flow.FlowCollector;
import app.misc2.ResultKt;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.GyroCalibrationResponse;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class CalibrationStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call starts a new instance with Unit as its input, so no state carries between
        // invocations, and the flow collector argument is not kept.
        return ((CalibrationStartCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public CalibrationStartCoroutine(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CalibrationStartCoroutine(2, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the push happens only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        BleResponsePipeline.INSTANCE.push(new GyroCalibrationResponse("start"));
        return Unit.INSTANCE;
    }
}
