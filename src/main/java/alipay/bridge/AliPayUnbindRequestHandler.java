/*
 * Handles alipay_unbind messages. It marks AliPayBleHelper as no longer bonded, parses the JSON
 * data into an AliPayBleRequestData, and reports its success flag and message to Flutter as
 * onAlipayUnbindResponse on FlutterChannelManager.translationChannel. invoke makes a fresh
 * instance per AliPayUnbindRequest through create and runs invokeSuspend immediately. Nothing
 * suspends, so the Flutter call has been issued by the time invoke returns Unit.
 */
package alipay.bridge;

import ae.MapBuilder;

import cn.taltenex.mercury.alipay.AliPayBleRequestData;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AliPayUnbindRequest;

import app.camera.StringHelper;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import De.ReconnectLogger;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.blankj.utilcode.util.GsonUtils;

import U2.StringUtils;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import Zd.Pair2;

import timber.log.Timber;

public final class AliPayUnbindRequestHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The AliPayUnbindRequest given to create, read once by invokeSuspend.
     */
    public Object request;

    public AliPayUnbindRequestHandler(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AliPayUnbindRequestHandler aliPayUnbindRequestHandler = new AliPayUnbindRequestHandler(2, continuation);
        aliPayUnbindRequestHandler.request = value;
        return aliPayUnbindRequestHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        AliPayUnbindRequestHandler aliPayUnbindRequestHandler = (AliPayUnbindRequestHandler) create((AliPayUnbindRequest) value, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        aliPayUnbindRequestHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AliPayUnbindRequest aliPayUnbindRequest = (AliPayUnbindRequest) this.request;
        Payload payload = aliPayUnbindRequest.getPayload();
        if (Intrinsics.areEqual(payload.getCmd(), "alipay_unbind")) {
            // Cleared as soon as the cmd matches and before the data is parsed, so a later
            // exception in this method still leaves the flag false.
            AliPayBleHelper.isBonded = false;
            AliPayBleRequestData aliPayBleRequestData = GsonUtils.fromJson(aliPayUnbindRequest.getPayload().getData(), AliPayBleRequestData.class);
            Timber.tag("AlipayBleHelper");
            Timber.d(StringUtils.concatBoolean("observeAliPayUnbind.data==", aliPayBleRequestData.getSuccess()));
            ReconnectLogger reconnectLogger = FlutterChannelManager.scope;
            // success is a primitive boolean; it is boxed with Boolean.valueOf for the map, so
            // Flutter always receives true or false.
            boolean success = aliPayBleRequestData.getSuccess();
            String message = aliPayBleRequestData.getMessage();
            // Only message is null-checked; a missing message throws before anything reaches
            // Flutter.
            Intrinsics.checkNotNullParameter(message, "message");
            Timber.tag("FlutterChannelManager");
            Timber.d(StringUtils.concatBoolean("onAliPayUnbindResponse-success==", success));
            if (FlutterChannelManager.translationChannel != null) {
                Map<String, ? extends Object> buildMap = MapBuilder.buildMap(new Pair2("success", Boolean.valueOf(success)), new Pair2("message", message));
                // The local copy is rechecked, so a channel cleared after the first check is not
                // called.
                MethodChannel methodChannel = FlutterChannelManager.translationChannel;
                if (methodChannel != null) {
                    methodChannel.invokeMethod("onAlipayUnbindResponse", buildMap);
                }
            }
        } else {
            // Any other cmd is logged at error level with a fixed prefix and skipped, and isBonded
            // stays unchanged on this path.
            Timber.e(StringHelper.concatTwo("\u6536\u5230\u672a\u77e5cmd==", payload.getCmd()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
