/*
 * Coroutine block whose only work is to push the PullGeneralSettingsResponse singleton onto the
 * shared BleResponsePipeline. invoke builds a new instance through create, runs invokeSuspend once
 * with Unit and returns Unit. The block never suspends, so the push has happened by the time
 * invoke returns.
 */
package app.gesture.settings;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.PullGeneralSettingsResponse;

import app.misc2.N2_2;
import kotlin.Unit;

public final class GeneralSettingsPushContinuation extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public GeneralSettingsPushContinuation(int i, kotlin.coroutines.Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // The argument is ignored because the block carries no captured value; the literal 2 is
        // handed to the superclass constructor.
        return new GeneralSettingsPushContinuation(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeneralSettingsPushContinuation generalSettingsPushContinuation = (GeneralSettingsPushContinuation) create((Be.k_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        // A fresh instance per call means one invocation's state cannot leak into another.
        generalSettingsPushContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // The same singleton is pushed every time, so every run sends an identical request.
        BleResponsePipeline.INSTANCE.push(PullGeneralSettingsResponse.INSTANCE);
        return Unit.INSTANCE;
    }
}
