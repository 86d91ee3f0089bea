/*
 * Handles one tutorial request from the BLE request pipeline. create puts the request into a fresh
 * instance, invoke runs invokeSuspend on it once, and invokeSuspend parses the payload data from
 * JSON. For the "alipay_tutorial" command with a non-null status type, it sends that string to
 * Flutter as "onTutorialStatusChanged" on the translation channel. It changes no shared state, and
 * any other command is only logged.
 */
package alipay.bridge;

import ae.B_2;

import app.camera.StringHelper;

import cn.taltenex.mercury.alipay.AliPayBleRequestData;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AliPayTutorialRequest;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import com.blankj.utilcode.util.GsonUtils;

import app.misc2.N2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AliPayTutorialCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to AliPayTutorialRequest, so create must run
     * first.
     */
    public Object request;

    public AliPayTutorialCollector(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance for each request keeps every request in its own field.
        AliPayTutorialCollector aliPayTutorialCollector = new AliPayTutorialCollector(2, continuation);
        aliPayTutorialCollector.request = obj;
        return aliPayTutorialCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an AliPayTutorialRequest; any other type throws ClassCastException before
        // any logging.
        AliPayTutorialCollector collector = (AliPayTutorialCollector) create((AliPayTutorialRequest) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        AliPayTutorialRequest aliPayTutorialRequest = (AliPayTutorialRequest) this.request;
        Payload payload = aliPayTutorialRequest.getPayload();
        // areEqual is null-safe, so a payload with a null cmd ends in the else branch.
        if (Intrinsics.areEqual(payload.getCmd(), "alipay_tutorial")) {
            AliPayBleRequestData aliPayBleRequestData = GsonUtils.fromJson(aliPayTutorialRequest.getPayload().getData(), AliPayBleRequestData.class);
            zf.b_2 logger = zf.d_2.a;
            logger.o("AlipayBleHelper");
            logger.a(StringHelper.concatTwo("observeGuideStatusChanged.data==", aliPayBleRequestData.getStatusType()));
            String statusType = aliPayBleRequestData.getStatusType();
            // If the data has no status type, nothing is sent; the value is only logged above.
            if (statusType != null) {
                logger.o("FlutterChannelManager");
                logger.a("onTutorialStatusChanged.statusType==".concat(statusType));
                if (FlutterChannelManager.translationChannel != null) {
                    Map map = B_2.d(new Zd.j_2("statusType", statusType));
                    MethodChannel methodChannel = FlutterChannelManager.translationChannel;
                    // The local copy of the channel is checked for null again before invokeMethod
                    // is called.
                    if (methodChannel != null) {
                        // The only argument sent is statusType, passed on unchanged as a string.
                        methodChannel.invokeMethod("onTutorialStatusChanged", map);
                    }
                }
            }
        } else {
            // An unrecognized command is logged with its value and otherwise ignored.
            zf.d_2.a.b(StringHelper.concatTwo("收到未知cmd==", payload.getCmd()));
        }
        return Unit.INSTANCE;
    }
}
