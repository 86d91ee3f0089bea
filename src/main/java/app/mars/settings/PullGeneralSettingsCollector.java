package app.mars.settings;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.PullGeneralSettingsResponse;

/**
 * Each run pushes PullGeneralSettingsResponse into BleResponsePipeline. The value it is called
 * with is ignored.
 */
public final class PullGeneralSettingsCollector extends fe.j_2 implements me.e_2 {
    public PullGeneralSettingsCollector(int arity, de.d_2 continuation) {
        super(arity, continuation);
    }

    
    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        // Arity is always 2 here, whatever the first instance was built with.
        return new PullGeneralSettingsCollector(2, continuation);
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PullGeneralSettingsCollector collector = (PullGeneralSettingsCollector) create((Be.k_2) obj, (de.d_2) obj2);
        Zd.r_2 unit = Zd.r_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 suspended = ee.a_2.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        BleResponsePipeline.INSTANCE.push(PullGeneralSettingsResponse.INSTANCE);
        return Zd.r_2.a;
    }
}
