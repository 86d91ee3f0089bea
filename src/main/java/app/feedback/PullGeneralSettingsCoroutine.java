/*
 * Each time it runs, it pushes the PullGeneralSettingsResponse singleton onto BleResponsePipeline
 * and ignores the value it was started with.
 */
package app.feedback;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.PullGeneralSettingsResponse;

import app.misc2.N2_2;
import kotlin.Unit;

public final class PullGeneralSettingsCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * The arity is taken from the caller here, but create always rebuilds with 2, matching the two
     * arguments invoke takes.
     */
    public PullGeneralSettingsCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PullGeneralSettingsCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming Be.k_2 value is cast and then dropped by create, so each call performs only
        // the push.
        return ((PullGeneralSettingsCoroutine) create((Be.k_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        BleResponsePipeline.INSTANCE.push(PullGeneralSettingsResponse.INSTANCE);
        return Unit.INSTANCE;
    }
}
