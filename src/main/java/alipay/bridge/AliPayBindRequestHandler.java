/*
 * Handles one alipay_bind message per call: the Payload's JSON data is parsed into an
 * AliPayBleRequestData, and its scheme and message are logged and sent to Flutter as
 * onAlipayBindResponse on FlutterChannelManager.translationChannel. invoke builds a fresh instance
 * through create for every incoming AliPayBindRequest, stores it in request, and runs
 * invokeSuspend at once. The body never suspends, so the Flutter call has already been issued when
 * invoke returns Unit. Any other cmd is only logged.
 */
package alipay.bridge;

import ae.MapBuilder;

import cn.taltenex.mercury.alipay.AliPayBleRequestData;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AliPayBindRequest;

import app.camera.StringHelper;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import De.ReconnectLogger;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.blankj.utilcode.util.GsonUtils;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import Zd.Pair2;

import timber.log.Timber;

public final class AliPayBindRequestHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The AliPayBindRequest handed to create; each instance holds one and reads it once in
     * invokeSuspend.
     */
    public Object request;

    public AliPayBindRequestHandler(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AliPayBindRequestHandler aliPayBindRequestHandler = new AliPayBindRequestHandler(2, continuation);
        aliPayBindRequestHandler.request = value;
        return aliPayBindRequestHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        AliPayBindRequestHandler aliPayBindRequestHandler = (AliPayBindRequestHandler) create((AliPayBindRequest) value, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        aliPayBindRequestHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AliPayBindRequest aliPayBindRequest = (AliPayBindRequest) this.request;
        Payload payload = aliPayBindRequest.getPayload();
        // Matching is exact, so an alipay_unbind cmd reaching this handler takes the else branch
        // and nothing is sent to Flutter.
        if (Intrinsics.areEqual(payload.getCmd(), "alipay_bind")) {
            AliPayBleRequestData aliPayBleRequestData = (AliPayBleRequestData) GsonUtils.fromJson(aliPayBindRequest.getPayload().getData(), AliPayBleRequestData.class);
            Timber.tag("AlipayBleHelper");
            Timber.d(StringHelper.concatTwo("observeAliPayBind.data==", aliPayBleRequestData.getScheme()));
            ReconnectLogger reconnectLogger = FlutterChannelManager.scope;
            String scheme = aliPayBleRequestData.getScheme();
            String message = aliPayBleRequestData.getMessage();
            // Both values must be non-null before the map is built; a message missing either
            // throws here instead of sending a partial map.
            Intrinsics.checkNotNullParameter(scheme, "scheme");
            Intrinsics.checkNotNullParameter(message, "message");
            Timber.tag("FlutterChannelManager");
            Timber.d("onAliPayBindResponse-scheme==".concat(scheme));
            if (FlutterChannelManager.translationChannel != null) {
                Map<String, ? extends Object> buildMap = MapBuilder.buildMap(new Pair2("scheme", scheme), new Pair2("message", message));
                // The channel is read again into a local and rechecked, so a channel cleared
                // between the two reads is not called.
                MethodChannel methodChannel = FlutterChannelManager.translationChannel;
                if (methodChannel != null) {
                    methodChannel.invokeMethod("onAlipayBindResponse", buildMap);
                }
            }
        } else {
            Timber.e(StringHelper.concatTwo("\u6536\u5230\u672a\u77e5cmd==", payload.getCmd()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
