package app.gesture.settings;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.PullGeneralSettingsResponse;

import app.misc2.N2_2;

/**
 * Coroutine body that takes no usable input. Each run pushes one PullGeneralSettingsResponse into
 * the BLE response pipeline.
 */
public final class GeneralSettingsPushContinuation extends fe.j_2 implements me.e_2 {
    public GeneralSettingsPushContinuation(int i, de.d_2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation2) {
        // The arity passed on is always 2, and the first argument is ignored.
        return new GeneralSettingsPushContinuation(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeneralSettingsPushContinuation generalSettingsPushContinuation = (GeneralSettingsPushContinuation) create((Be.k_2) obj, (de.d_2) obj2);
        Zd.r_2 unit = Zd.r_2.a;
        generalSettingsPushContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        BleResponsePipeline.INSTANCE.push(PullGeneralSettingsResponse.INSTANCE);
        return Zd.r_2.a;
    }
}
