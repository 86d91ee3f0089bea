/*
 * Sends one chatlog analytics event per reportChatlogEvent call. It collects the account id from
 * PairingManager.deviceNameReadOnly and the current device's type and serial number, then builds
 * the parameter map. It hands an AnalyticsEvent with CHATLOG_EVENT_ID to
 * analytics3.AnalyticsReporter.trackEvent and logs the same values through Timber. Static setup
 * creates lazyAnalytics from AnalyticsProviderFactory, and ConnEntryPointProvider reads the
 * Application from it.
 */
package app.tracking;

import Be.D0_2;
import Be.W0_2;

import kotlin.Lazy;
import kotlin.Pair;

import ae.MapsKt;

import app.connectivity3.PairingManager;

import timber.log.Timber;

import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.notes.analytics.AnalyticsRecordEventHelper;

import com.taltenex.analytics.AnalyticsEvent;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.misc2.M2_2;

import we.StringsKt;

public final class AnalyticsReporter {

    private static final String CHATLOG_EVENT_ID = "38EA401509";

    public static final Lazy lazyAnalytics = M2_2.b(AnalyticsProviderFactory.INSTANCE);

    static {
        M2_2.b(ConnEntryPointProvider.INSTANCE);
    }

    public static void reportChatlogEvent(String eventName, long duration, String chatlogActivityEvent) {
        Intrinsics.checkNotNullParameter(chatlogActivityEvent, "chatlogActivityEvent");
        AnalyticsRecordEventHelper analyticsRecordEventHelper = AnalyticsRecordEventHelper.INSTANCE;
        Device currentDevice = analyticsRecordEventHelper.getDeviceManager().getCurrentDevice().getValue();
        String glassesSn = null;
        String glassesType = currentDevice != null && currentDevice.getType() != null ? currentDevice.getType().getValue() : null;
        Device deviceForSn = analyticsRecordEventHelper.getDeviceManager().getCurrentDevice().getValue();
        if (deviceForSn != null) {
            glassesSn = deviceForSn.getSn();
        }
        // A missing type or serial, meaning null or a value for which StringsKt.y returns true, is
        // replaced by the literal text null, so both parameters are always present.
        if (glassesType == null || StringsKt.y(glassesType)) {
            glassesType = "null";
        }
        if (glassesSn == null || StringsKt.y(glassesSn)) {
            glassesSn = "null";
        }
        D0_2 accountIdFlow = PairingManager.deviceNameReadOnly;
        Map params = MapsKt.f(new Pair[] {
            new Pair("accountId", ((W0_2) accountIdFlow.a).getValue()),
            new Pair("glassesType", glassesType),
            new Pair("glassesSN", glassesSn),
            new Pair("chatlogEvent", eventName)
        });
        // Optional parameters: a duration of 0 leaves out chatlogDuration and an empty
        // chatlogActivityEvent leaves out chatlogActivity. So reportChatlogEvent("open", 0, "")
        // sends only the four base keys.
        if (duration != 0) {
            params.put("chatlogDuration", Long.valueOf(duration));
        }
        if (chatlogActivityEvent.length() > 0) {
            params.put("chatlogActivity", chatlogActivityEvent);
        }
        analytics3.AnalyticsReporter analyticsReporter = analytics3.AnalyticsReporter.INSTANCE;
        analytics3.AnalyticsReporter.trackEvent(new AnalyticsEvent(CHATLOG_EVENT_ID, null, params, 0L, false, 10, null));
        String message = "Account id: " + ((W0_2) accountIdFlow.a).getValue() + " glassesType: " + glassesType + " glassesSN: " + glassesSn + " chatlogEvent: " + eventName + " chatlogDuration：" + duration + " chatlogActivity：" + chatlogActivityEvent + " typeId:" + CHATLOG_EVENT_ID;

        Timber.d(message);
    }
}
