/*
 * Coroutine body that pushes one PullGeneralSettingsResponse into BleResponsePipeline each time it
 * is invoked. It captures no state: create ignores its argument and builds a fresh instance with
 * arity 2, and invoke runs that instance at once.
 */
package app.account;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.PullGeneralSettingsResponse;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class GeneralSettingsPusher extends SuspendLambda implements Function2<Object, Object, Object> {
    public GeneralSettingsPusher(int i, kotlin.coroutines.Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new GeneralSettingsPusher(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only checked by this cast to Be.k_2; its value is not used.
        GeneralSettingsPusher generalSettingsPusher = (GeneralSettingsPusher) create((Be.k_2) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        generalSettingsPusher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        // The same singleton response object is pushed on every call.
        BleResponsePipeline.INSTANCE.push(PullGeneralSettingsResponse.INSTANCE);
        return Unit.INSTANCE;
    }
}
