/*
 * Keeps the shared countdown state and connects incoming requests to it. When the class loads, the
 * static block creates countdownFlow from H_2.c over ae.w_2.a and wraps it in countdownStore. It
 * then starts a collection in the A_2.c scope that passes BleRequestPipeline's observed flow
 * through a0_2, Be.m_2 and a0_2 to a CountdownRequestHandler, which writes parsed countdowns back
 * into countdownFlow.
 */
package app.countdown;

import Be.D0_2;
import Be.H_2;
import Be.M_2;
import Be.W0_2;
import Be.a0_2;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.CountdownResponse;

import ye.A_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class CountdownHandler {

    

    public static final W0_2 countdownFlow;
    public static final D0_2 countdownStore;

    /**
     * Only sends a "set" response carrying the id through BleResponsePipeline and leaves
     * countdownFlow as it is. A null id throws from the Kotlin null check before anything is
     * logged or sent.
     */
    public static void deleteCountdown(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        zf.b_2 logger = zf.d_2.a;
        logger.o("CountdownHandler");
        logger.a("请求删除倒计时: id=".concat(str));
        BleResponsePipeline.INSTANCE.push(new CountdownResponse(new Payload("set", str)));
    }

    static {
        De.c_2 scope = A_2.c();
        ae.w_2 emptyList = ae.w_2.a;
        countdownFlow = H_2.c(emptyList);
        countdownStore = new D0_2(countdownFlow);
        zf.b_2 logger = zf.d_2.a;
        logger.o("CountdownHandler");
        logger.a("初始化倒计时处理器");
        BleRequestPipeline pairingPipeline = BleRequestPipeline.INSTANCE;

        
        kotlinx.coroutines.flow.Flow flow = pairingPipeline.observe();
        
        a0_2 flowSource = new a0_2(flow, 12);
        
        Be.m_2 flowCollection = new Be.m_2(flowSource, 14);
        
        a0_2 flowSource1 = new a0_2(flowCollection, 2);
        
        CountdownRequestHandler countdownRequestHandler = new CountdownRequestHandler(2, null);
        
        M_2 collectFlow = new M_2(7, flowSource1, countdownRequestHandler);
        H_2.y(collectFlow, scope);
    }
}
