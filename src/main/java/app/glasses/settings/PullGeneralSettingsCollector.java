/*
 * Pushes PullGeneralSettingsResponse.INSTANCE to BleResponsePipeline.INSTANCE each time it is
 * invoked. The k_2 value it receives is not read.
 */
package app.glasses.settings;

import Be.k_2;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.PullGeneralSettingsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

public final class PullGeneralSettingsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public PullGeneralSettingsCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // create always uses arity 2, whatever arity the first instance was built with, and does
        // not keep its argument.
        return new PullGeneralSettingsCollector(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PullGeneralSettingsCollector collector = (PullGeneralSettingsCollector) create((k_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // The same singleton request goes out on every call, so repeated values give repeated
        // pushes.
        BleResponsePipeline.INSTANCE.push(PullGeneralSettingsResponse.INSTANCE);
        return Unit.INSTANCE;
    }
}
