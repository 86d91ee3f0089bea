/*
 * Suspend lambda that reports an account-switch analytics event once after a successful pairing.
 * It runs for each general status, but acts only while the stored pair-success flag is set. It
 * also needs the current device to have a non-blank serial. It clears the flag and compares the
 * current account id with the previously stored user id. It sends the event and then saves the
 * current account id as the old user id for the next pairing.
 */
package app.glasses;

import android.app.Application;

import analytics3.AnalyticsReporter;
import app.connectivity3.PairingManager;
import timber.log.Timber;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.glasses.GlassesViewModel;
import cn.taltenex.mercury.record.util.SpsUtil;

import com.taltenex.analytics.AnalyticsEvent;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PairSwitchTracker extends SuspendLambda implements Function2<GeneralStatusRequest.GeneralStatus, Continuation<? super Unit>, Object> {
    public final GlassesViewModel this$0;

    public PairSwitchTracker(GlassesViewModel glassesViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = glassesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PairSwitchTracker(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(GeneralStatusRequest.GeneralStatus generalStatus, Continuation<? super Unit> continuation) {
        return ((PairSwitchTracker) create(generalStatus, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GlassesViewModel glassesViewModel = this.this$0;
        Application app = (Application) glassesViewModel.lazyHelper.getValue();
        Intrinsics.checkNotNullExpressionValue(app, "access$getApp(...)");
        if (!SpsUtil.getPairSuccess(app)) {
            // Without the pair-success flag the status is ignored.
            return Unit.INSTANCE;
        }
        DeviceManager deviceManager = glassesViewModel.deviceManager;
        Device currentDevice = deviceManager.getCurrentDevice().getValue();
        String sn = currentDevice != null ? currentDevice.getSn() : null;
        // With a null or blank serial the flag stays set, so a later status that carries a serial
        // can still send the event.
        if (sn != null && !StringsKt.isBlank(sn)) {
            Lazy appLazy = glassesViewModel.lazyHelper;
            Application app2 = (Application) appLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(app2, "access$getApp(...)");
            // The flag is cleared before the event is sent, so later statuses do not report the
            // same pairing again.
            SpsUtil.setPairSuccess(app2, false);
            Application app3 = (Application) appLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(app3, "access$getApp(...)");
            // The old user id must be read before it is overwritten below, or the switch
            // comparison would always see equal ids.
            String oldUserId = SpsUtil.getOldUserId(app3);
            String type = null;
            Device device = deviceManager.getCurrentDevice().getValue();
            if (device != null) {
                Device.Type deviceType = device.getType();
                if (deviceType != null) {
                    type = deviceType.getValue();
                }
            }
            // A missing or blank device type is reported as the literal string "null".
            String glassesType = type != null && !StringsKt.isBlank(type) ? type : "null";
            String glassesSn = !StringsKt.isBlank(sn) ? sn : "null";
            Timber.d(" oldUserId: " + oldUserId + " ");
            Be.D0_2 accountIdFlow = PairingManager.deviceNameReadOnly;
            // For example, an old id "A" with current id "B" gives ifSwitchAccount true, and the
            // same id on both sides gives false.
            boolean z = !Intrinsics.areEqual(((Be.W0_2) accountIdFlow.a).getValue(), oldUserId);
            LinkedHashMap map = MapsKt.linkedMapOf(new Pair("accountId", ((Be.W0_2) accountIdFlow.a).getValue()), new Pair("glassesType", glassesType), new Pair("glassesSN", glassesSn), new Pair("ifSwitchAccount", Boolean.valueOf(z)), new Pair("type", "37443C96B2"));
            AnalyticsReporter.trackEvent(new AnalyticsEvent("37443C96B2", null, map, 0L, false, 10, null));
            Application app4 = (Application) appLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(app4, "access$getApp(...)");
            // The current account id becomes the baseline for the next pairing.
            SpsUtil.INSTANCE.setOldUserId(app4, (String) ((Be.W0_2) accountIdFlow.a).getValue());
            // The log prints the raw type and serial, so a missing type appears as null here while
            // the event carries "null".
            Timber.d(" Account id: " + ((Be.W0_2) accountIdFlow.a).getValue() + " glassesType: " + type + " glassesSN: " + sn + " ifSwitchAccount: " + z + " typeId:37443C96B2");
        }
        return Unit.INSTANCE;
    }
}
