/*
 * Suspend block run with a FlowCollector that pushes a new ShortcutsResponse into
 * BleResponsePipeline.INSTANCE and completes with Unit. The collector is only cast and never
 * emitted to, so the push is the sole effect. The body runs straight through without suspending.
 */
package mars.noviceguide.coroutines;

import kotlinx.coroutines.flow.FlowCollector;
import app.misc2.ResultKt;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ShortcutsResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PushShortcutsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Keeps the caller's arity for this instance, while create always passes 2.
     */
    public PushShortcutsCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PushShortcutsCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PushShortcutsCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A new ShortcutsResponse and Payload are built on every run. The Payload gets get, null,
        // 2 and null as its arguments.
        BleResponsePipeline.INSTANCE.push(new ShortcutsResponse(new Payload("get", null, 2, null)));
        return Unit.INSTANCE;
    }
}
