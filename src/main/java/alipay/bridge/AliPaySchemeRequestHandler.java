/*
 * Handles AliPaySchemeRequest messages whose cmd is get: the JSON data is parsed into an
 * AliPayBleRequestData, and three of its fields are sent to Flutter as onCommonSchemeResponse on
 * FlutterChannelManager.translationChannel. As in the bind and unbind handlers, invoke creates a
 * new instance for each request through create and runs invokeSuspend at once, returning Unit. Any
 * other cmd produces only an error log.
 */
package alipay.bridge;

import ae.MapBuilder;

import cn.taltenex.mercury.alipay.AliPayBleRequestData;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AliPaySchemeRequest;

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

public final class AliPaySchemeRequestHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The request supplied to create, cast back to AliPaySchemeRequest in invokeSuspend.
     */
    public Object request;

    public AliPaySchemeRequestHandler(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AliPaySchemeRequestHandler aliPaySchemeRequestHandler = new AliPaySchemeRequestHandler(2, continuation);
        aliPaySchemeRequestHandler.request = value;
        return aliPaySchemeRequestHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        AliPaySchemeRequestHandler aliPaySchemeRequestHandler = (AliPaySchemeRequestHandler) create((AliPaySchemeRequest) value, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        aliPaySchemeRequestHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AliPaySchemeRequest aliPaySchemeRequest = (AliPaySchemeRequest) this.request;
        Payload payload = aliPaySchemeRequest.getPayload();
        if (Intrinsics.areEqual(payload.getCmd(), "get")) {
            AliPayBleRequestData aliPayBleRequestData = GsonUtils.fromJson(aliPaySchemeRequest.getPayload().getData(), AliPayBleRequestData.class);
            Timber.tag("AlipayBleHelper");
            // The whole parsed object is logged before the null check below, so a null parse
            // result appears in the log as null.
            Timber.d("observeAliPayScheme.data==" + aliPayBleRequestData);
            ReconnectLogger reconnectLogger = FlutterChannelManager.scope;
            // Throws if parsing produced no object, so the map below never reads fields of a null
            // result.
            Intrinsics.checkNotNull(aliPayBleRequestData);
            Timber.tag("FlutterChannelManager");
            Timber.d("onAliPaySchemeResponse-success==" + aliPayBleRequestData);
            if (FlutterChannelManager.translationChannel != null) {
                // Flutter receives exactly these three keys, with this mixed capitalisation:
                // AlipayAppDownloadUrl, AlipayManageGlassPage and paymentType.
                Map<String, ? extends Object> buildMap = MapBuilder.buildMap(new Pair2("AlipayAppDownloadUrl", aliPayBleRequestData.getAlipayAppDownloadUrl()), new Pair2("AlipayManageGlassPage", aliPayBleRequestData.getAlipayManageGlassPage()), new Pair2("paymentType", aliPayBleRequestData.getPaymentType()));
                // The channel is reread and rechecked, so a channel set to null after the first
                // check is not invoked.
                MethodChannel methodChannel = FlutterChannelManager.translationChannel;
                if (methodChannel != null) {
                    methodChannel.invokeMethod("onCommonSchemeResponse", buildMap);
                }
            }
        } else {
            Timber.e(StringHelper.concatTwo("\u6536\u5230\u672a\u77e5cmd==", payload.getCmd()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
