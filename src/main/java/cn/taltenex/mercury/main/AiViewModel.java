/*
 * Holds the app context and the device manager, and reports AI-feature analytics events tagged
 * with the current glasses' type and serial number. logAnalytics reads the current device from the
 * device manager, builds a mutable parameter map holding eventName and an optional duration, and
 * passes one event to the analytics reporter. The class also exposes an unread flag as a state
 * flow, and a coroutine scope built from a shared dispatcher context plus a new job.
 */
package cn.taltenex.mercury.main;

import coroutines.ReconnectLogger;

import tuples.Pair2;

import collections.MapBuilder;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;

import com.taltenex.analytics.AnalyticsEvent;
import com.taltenex.analytics.AnalyticsTrace;

import java.util.Map;

import analytics3.AnalyticsReporter;

import app.misc2.CoroutineContextUtils;

import text.StringExtensions;

import scopes.CoroutineLauncher;
import scopes.DispatcherHolder;

public final class AiViewModel extends ViewModel {
    public final Context context;
    public final DeviceManager deviceManager;
    public final AnalyticsTrace analytics = new AnalyticsTrace();
    /** True while an AI message is unread (the AI tab's message icon); nothing marks one unread yet. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> unReadStatus = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final ReconnectLogger scope = CoroutineLauncher.createScope(CoroutineContextUtils.plus(DispatcherHolder.coroutineContext, CoroutineLauncher.createJob()));

    public AiViewModel(Context context, DeviceManager deviceManager) {
        this.context = context;
        this.deviceManager = deviceManager;
    }

    /**
     * duration is optional: when it is null, the "duration" key is left out of the map instead of
     * being sent as null. For example, logAnalytics("open", null) with no current device reports
     * glassesType "null", glassesSN "null" and eventName "open".
     */
    public final void logAnalytics(String eventName, Long duration) {
        DeviceManager deviceManager = this.deviceManager;
        Device device = deviceManager.getCurrentDevice().getValue();
        Device.Type deviceType = device != null ? device.getType() : null;
        String type = deviceType != null ? deviceType.getValue() : null;
        Device device2 = deviceManager.getCurrentDevice().getValue();
        String sn = device2 != null ? device2.getSn() : null;
        // Missing or blank values are reported as the literal "null"
        String str = type == null || StringExtensions.isBlank(type) ? "null" : type;
        String str2 = sn == null || StringExtensions.isBlank(sn) ? "null" : sn;
        // The map has to be mutable because duration may be added after it is built.
        Map params = MapBuilder.mutableMapOf(new Pair2("glassesType", str), new Pair2("glassesSN", str2), new Pair2("eventName", eventName));
        if (duration != null) {
            params.put("duration", duration);
        }
        // The event carries this map as its parameters; the other constructor arguments are fixed
        // values passed unchanged on every call.
        AnalyticsReporter.trackEvent(new AnalyticsEvent("3536556B79", null, params, 0L, true, 10, null));
    }
}
