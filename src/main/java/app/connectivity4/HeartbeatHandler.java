/*
 * Answers each BLE heartbeat request by logging it and pushing the LocationHeartbeatResponse
 * singleton to the BLE response pipeline. invoke builds a fresh instance through create and runs
 * its body at once, so the handler never suspends and returns Unit.
 */
package app.connectivity4;

import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.LocationHeartbeatResponse;

import timber.log.Timber;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.misc2.N2_2;
import kotlin.Unit;

public final class HeartbeatHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public HeartbeatHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object bleRequest, Object continuation) {
        // create does not keep the request, since the reply does not depend on its contents.
        HeartbeatHandler handler = (HeartbeatHandler) create((BleRequest) bleRequest, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HeartbeatHandler(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        Timber.d("NavHeartbeatRequest received...");
        // The same shared response object is pushed for every request.
        BleResponsePipeline.INSTANCE.push(LocationHeartbeatResponse.INSTANCE);

        return Unit.INSTANCE;
    }
}
