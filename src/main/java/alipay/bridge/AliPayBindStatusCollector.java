/*
 * Handles one bind-status request taken from the BLE request pipeline. create puts the request
 * into a fresh instance, invoke runs invokeSuspend on that instance once, and invokeSuspend parses
 * the payload data from JSON. For a "get" command that carries a bond flag, it writes the bond and
 * tutorial flags into AliPayBleHelper's static fields. It then sends both flags to Flutter as
 * "onAlipayBindStatusChanged" on FlutterChannelManager's translation channel, if that channel is
 * set. Any other command is only logged.
 */
package alipay.bridge;

import ae.B_2;

import app.camera.StringHelper;

import cn.taltenex.mercury.alipay.AliPayBleRequestData;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AliPayBindStatusRequest;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import com.blankj.utilcode.util.GsonUtils;

import app.misc2.N2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AliPayBindStatusCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Set only by create and read by invokeSuspend as an AliPayBindStatusRequest, so create must
     * run before invokeSuspend.
     */
    public Object request;

    public AliPayBindStatusCollector(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Every request gets a new instance, so a later request never overwrites the request held
        // by an earlier one.
        AliPayBindStatusCollector aliPayBindStatusCollector = new AliPayBindStatusCollector(2, continuation);
        aliPayBindStatusCollector.request = obj;
        return aliPayBindStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an AliPayBindStatusRequest and obj2 a Continuation; any other type throws
        // ClassCastException here, before any work is done.
        AliPayBindStatusCollector collector = (AliPayBindStatusCollector) create((AliPayBindStatusRequest) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is dropped, and invoke always returns Unit.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        AliPayBindStatusRequest aliPayBindStatusRequest = (AliPayBindStatusRequest) this.request;
        Payload payload = aliPayBindStatusRequest.getPayload();
        // Intrinsics.areEqual compares with null-safety, so a null cmd goes to the else branch
        // instead of throwing.
        if (Intrinsics.areEqual(payload.getCmd(), "get")) {
            AliPayBleRequestData aliPayBleRequestData = GsonUtils.fromJson(aliPayBindStatusRequest.getPayload().getData(), AliPayBleRequestData.class);
            zf.b_2 logger = zf.d_2.a;
            logger.o("AlipayBleHelper");
            Boolean bool = aliPayBleRequestData.isBond();
            Boolean bool2 = aliPayBleRequestData.getNeedTutorial();
            logger.a("observeBindStatus.data==" + bool + "--needTutorail==" + bool2);
            Boolean bool3 = aliPayBleRequestData.isBond();
            // If the JSON has no bond flag, both static flags keep their old values and Flutter
            // gets nothing.
            if (bool3 != null) {
                AliPayBleHelper.isBonded = bool3.booleanValue();
                Boolean bool4 = aliPayBleRequestData.getNeedTutorial();
                // A missing tutorial flag counts as true. For example, data with bond false and no
                // tutorial flag stores isBonded = false and needTutorial = true.
                AliPayBleHelper.needTutorial = bool4 != null ? bool4.booleanValue() : true;
                Boolean isBond = aliPayBleRequestData.isBond();
                Boolean bool5 = aliPayBleRequestData.getNeedTutorial();
                // Applies the same default again, so the value sent to Flutter matches the value
                // just stored in AliPayBleHelper.needTutorial.
                boolean needTutorial = bool5 != null ? bool5.booleanValue() : true;
                logger.o("FlutterChannelManager");
                logger.a("onAliPayBindStatusChanged-isBond==" + isBond.booleanValue() + "--needTutorial" + needTutorial);
                if (FlutterChannelManager.translationChannel != null) {
                    Map map = B_2.e(new Zd.j_2[]{new Zd.j_2("isBond", isBond), new Zd.j_2("needTutorial", Boolean.valueOf(needTutorial))});
                    MethodChannel methodChannel = FlutterChannelManager.translationChannel;
                    // The field is read into a local and checked again, so invokeMethod is called
                    // only on a non-null channel.
                    if (methodChannel != null) {
                        // The map passed here carries isBond and needTutorial as its argument
                        // names, and the Dart side reads them under those names.
                        methodChannel.invokeMethod("onAlipayBindStatusChanged", map);
                    }
                }
            }
        } else {
            // An unknown command changes no state and is only logged with its value.
            zf.d_2.a.b(StringHelper.concatTwo("收到未知cmd==", payload.getCmd()));
        }
        return Unit.INSTANCE;
    }
}
