package app.account;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.PullGeneralSettingsResponse;

import fe.SuspendLambda;
import me.Function2;
import Zd.Unit;

/**
 * Each run pushes one PullGeneralSettingsResponse into BleResponsePipeline. The value it is
 * invoked with plays no part.
 */
public final class GeneralSettingsPusher extends SuspendLambda implements Function2 {
    public GeneralSettingsPusher(int i, de.d_2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        // create always passes arity 2, whatever the first instance was constructed with.
        return new GeneralSettingsPusher(2, continuation);
    }

    @Override // me.Function2
    public final Object invoke(Object obj, Object obj2) {
        GeneralSettingsPusher generalSettingsPusher = (GeneralSettingsPusher) create((Be.k_2) obj, (de.d_2) obj2);
        Unit unit = Unit.INSTANCE;
        generalSettingsPusher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        BleResponsePipeline.INSTANCE.push(PullGeneralSettingsResponse.INSTANCE);
        return Unit.INSTANCE;
    }
}
