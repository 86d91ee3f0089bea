/*
 * Coroutine body that, each time it runs, pushes a ShortcutsResponse wrapping a Payload built from
 * "get" into BleResponsePipeline.INSTANCE. The received value is cast to Be.k_2 in invoke but
 * never stored, and create always builds an arity-2 instance whatever arity this one was given.
 */
package app.glasses.settings;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ShortcutsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

public final class ShortcutsPushAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public ShortcutsPushAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final ShortcutsPushAction spl = new ShortcutsPushAction(2, completion);
        return spl;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ShortcutsPushAction) create((Be.k_2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b($result);
        // Nothing from the received value goes into the payload, so every run pushes a payload
        // built from the same arguments.
        BleResponsePipeline.INSTANCE.push(new ShortcutsResponse(new Payload("get", null, 2, null)));
        return Unit.INSTANCE;
    }
}
