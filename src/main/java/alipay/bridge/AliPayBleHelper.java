/*
 * Holds the shared AliPay bind state and connects the BLE request flows to their handlers in this
 * package. The static initializer makes seven H_2.y calls: one for each request handler (bind
 * status, bind, unbind, tutorial, scheme), one for the general-status chain and one for the
 * connect-state handler. Handlers such as AliPayBindStatusCollector write isBonded and
 * needTutorial. GeneralStatusForwarder feeds generalStatusState, which GeneralStatusDelaySelector
 * reads back through generalStatusView. requestBindStatus and sendGuideStatus go the other way and
 * push responses onto BleResponsePipeline.
 */
package alipay.bridge;

import Be.D0_2;
import Be.H_2;
import Be.M_2;
import Be.W0_2;

import app.account.FlowCollectMapper;
import app.account.FlowTransformer;

import cn.taltenex.mercury.alipay.AlipayBleResponseData;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AliPayBindStatusResponse;
import cn.taltenex.mercury.connectivity.AliPayTutorialResponse;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;

import com.blankj.utilcode.util.GsonUtils;

import ye.A_2;

public abstract class AliPayBleHelper {
    /**
     * Changed only by a bind-status request that carries a bond flag; until then it stays false,
     * the Java default.
     */
    public static boolean isBonded;
    /**
     * Also false until the first bind-status request with a bond flag; if that request has no
     * tutorial flag, the value becomes true.
     */
    public static boolean needTutorial;
    /**
     * Starts as null, and GeneralStatusDelaySelector treats null as no stored status.
     */
    public static final W0_2 generalStatusState = H_2.c(null);
    public static final D0_2 generalStatusView = new D0_2(generalStatusState);
    /**
     * True once the class is set up. Reading it (not a compile-time constant, so the read is not
     * folded away) sets the class up first, which launches the pipeline collectors below.
     */
    public static boolean initialized;

    // Each request type from the BLE pipeline is collected by its own handler.
    static {
        BleRequestPipeline bleRequestPipeline = BleRequestPipeline.INSTANCE;
        // Each line passes its own pair of integers to FlowCollectMapper and FlowTransformer. If a
        // line is moved or copied, its pair must stay with its handler.
        H_2.y(new M_2(7, new FlowTransformer(new FlowCollectMapper(bleRequestPipeline.observe(), 11), 13), new AliPayBindStatusCollector(2, null)), A_2.c());
        H_2.y(new M_2(7, new FlowTransformer(new FlowCollectMapper(bleRequestPipeline.observe(), 8), 10), new AliPayBindRequestHandler(2, null)), A_2.c());
        H_2.y(new M_2(7, new FlowTransformer(new FlowCollectMapper(bleRequestPipeline.observe(), 10), 12), new AliPayUnbindRequestHandler(2, null)), A_2.c());
        H_2.y(new M_2(7, new FlowTransformer(new FlowCollectMapper(bleRequestPipeline.observe(), 12), 14), new AliPayTutorialCollector(2, null)), A_2.c());
        H_2.y(new M_2(7, new FlowTransformer(new FlowCollectMapper(bleRequestPipeline.observe(), 9), 11), new AliPaySchemeRequestHandler(2, null)), A_2.c());
        // The general-status flow is combined with GeneralStatusObserver and
        // GeneralStatusDelaySelector, and GeneralStatusForwarder is the handler at the end of this
        // chain.
        H_2.y(new M_2(7, H_2.l(new M_2(GeneralStatusRepository.INSTANCE.getGeneralStatus(), new GeneralStatusObserver(2, null)), GeneralStatusDelaySelector.INSTANCE), new GeneralStatusForwarder(2, null)), A_2.c());
        H_2.y(new M_2(7, ConnectStateMachine.INSTANCE.getStateFlow(), new ConnectStateHandler(2, null)), A_2.c());
        // Assigned only after all seven calls above have returned.
        initialized = true;
    }

    public static void requestBindStatus() {
        zf.b_2 logger = zf.d_2.a;
        logger.o("AlipayBleHelper");
        logger.a("getBindStatus");
        // Uses the command "get", which is the only command AliPayBindStatusCollector acts on; the
        // data is null.
        BleResponsePipeline.INSTANCE.push(new AliPayBindStatusResponse(new Payload("get", null, 2, null)));
    }

    public static void sendGuideStatus(String state) {
        zf.b_2 logger = zf.d_2.a;
        logger.o("AlipayBleHelper");
        // A null state throws NullPointerException here, so nothing gets pushed.
        logger.a("sendGuideStatus--".concat(state));
        // state becomes the second constructor argument of AlipayBleResponseData and is sent as
        // JSON under "alipay_tutorial", the command AliPayTutorialCollector accepts.
        BleResponsePipeline.INSTANCE.push(new AliPayTutorialResponse(new Payload("alipay_tutorial", GsonUtils.toJson(new AlipayBleResponseData(null, state, 0)))));
    }
}
