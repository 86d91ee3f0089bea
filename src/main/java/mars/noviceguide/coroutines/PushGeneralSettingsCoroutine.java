/*
 * Suspend block run with a FlowCollector that pushes PullGeneralSettingsResponse.INSTANCE into
 * BleResponsePipeline.INSTANCE and completes with Unit. The collector is only cast and is never
 * emitted to, so the push is the block's only effect. It finishes in one step without suspending.
 */
package mars.noviceguide.coroutines;

import kotlinx.coroutines.flow.FlowCollector;
import app.misc2.ResultKt;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.PullGeneralSettingsResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PushGeneralSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create always passes 2, whatever arity the first instance was given.
     */
    public PushGeneralSettingsCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PushGeneralSettingsCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-FlowCollector argument throws ClassCastException here, before anything is pushed.
        return ((PushGeneralSettingsCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The same singleton is pushed on every run, so running the block twice pushes it twice.
        BleResponsePipeline.INSTANCE.push(PullGeneralSettingsResponse.INSTANCE);
        return Unit.INSTANCE;
    }
}
