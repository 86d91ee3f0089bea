/*
 * Coroutine block that ignores its argument and pushes the PullGeneralSettingsResponse singleton
 * into BleResponsePipeline each time it runs. create drops obj and builds a new instance with
 * arity 2, whatever arity this one was built with.
 */
package app.mars.settings;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.PullGeneralSettingsResponse;
import kotlin.Unit;

public final class PullGeneralSettingsCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public PullGeneralSettingsCollector(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PullGeneralSettingsCollector(2, continuation);
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to Be.k_2 only checks the argument's type; create then drops the value.
        PullGeneralSettingsCollector collector = (PullGeneralSettingsCollector) create((Be.k_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        // The same response object is pushed on every run.
        BleResponsePipeline.INSTANCE.push(PullGeneralSettingsResponse.INSTANCE);
        return Unit.INSTANCE;
    }
}
