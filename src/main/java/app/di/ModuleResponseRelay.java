/*
 * Coroutine body that PipelineInit attaches to the module pipeline; each ModuleData item it
 * receives is checked for its source module before anything is pushed.
 */
package app.di;

import cn.taltenex.mercury.common.pipeline.ModuleData;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.GalleryResponse;
import cn.taltenex.mercury.connectivity.NavRouteResponse;

import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Forwards map and gallery module data to the BLE response pipeline.
public final class ModuleResponseRelay extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Item stored by create for this run; invokeSuspend reads it back as ModuleData.
     */
    public Object moduleData;

    public ModuleResponseRelay(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every item gets a new instance of arity 2, so concurrent items never share moduleData.
        ModuleResponseRelay continuation = new ModuleResponseRelay(2, completion);
        continuation.moduleData = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the body synchronously and returns Unit; nothing here suspends.
        ModuleResponseRelay continuation = (ModuleResponseRelay) create((ModuleData) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        ModuleData data = (ModuleData) this.moduleData;
        // A map item sends only payload.getCmd() as a NavRouteResponse, a gallery item sends the
        // whole payload, and items from any other module are dropped without error.
        if (data.getFrom() instanceof cn.taltenex.mercury.common.pipeline.Module.Map) {
            BleResponsePipeline.INSTANCE.push(new NavRouteResponse(data.getPayload().getCmd()));
        } else if (data.getFrom() instanceof cn.taltenex.mercury.common.pipeline.Module.Gallery) {
            BleResponsePipeline.INSTANCE.push(new GalleryResponse(data.getPayload()));
        }
        return Unit.INSTANCE;
    }
}
