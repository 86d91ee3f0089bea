package alipay.bridge;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;

import app.misc2.N2_2;

/**
 * Stores each general status that gets through into AliPayBleHelper.generalStatusState.
 */
public final class GeneralStatusForwarder extends fe.j_2 implements me.e_2 {
    public Object status;

    public GeneralStatusForwarder(int i, de.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        GeneralStatusForwarder generalStatusForwarder = new GeneralStatusForwarder(2, continuation);
        generalStatusForwarder.status = obj;
        return generalStatusForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeneralStatusForwarder forwarder = (GeneralStatusForwarder) create((GeneralStatusRequest.GeneralStatus) obj, (de.d_2) obj2);
        Zd.r_2 unit = Zd.r_2.a;
        forwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        N2_2.b(result);
        // generalStatusView is built from generalStatusState. After the first status stored here,
        // GeneralStatusDelaySelector returns 1000 instead of 0.
        AliPayBleHelper.generalStatusState.i((GeneralStatusRequest.GeneralStatus) this.status);
        return Zd.r_2.a;
    }
}
