/*
 * Reports three record events (AI summary, convert to text and click), each through
 * AnalyticsReporter.trackEvent and then as one text line passed to d_2.a.a. Every log method reads
 * the current device from the DeviceManager found through entryPoint$delegate. That lookup needs
 * the application held by app$delegate, so logging depends on both. A missing device type or
 * serial is sent as the text "null". accountId is read from PairingManager.deviceNameReadOnly,
 * once for the event and again for the log line. The summary and convert-text events also carry a
 * detail_information value made from the l_2.h text of a detail object.
 */
package cn.taltenex.mercury.notes.analytics;

import Be.W0_2;

import Zd.e_2;
import Zd.j_2;

import ae.B_2;

import android.app.Application;

import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;

import com.taltenex.analytics.AnalyticsEvent;

import app.connectivity3.PairingManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.misc2.M2_2;

import analytics3.AnalyticsReporter;

import ta.l_2;

import we.g_2;
import we.n;

import zf.d_2;

public final class AnalyticsRecordEventHelper {
    public static final int $stable = 8;

    @NotNull
    public static final AnalyticsRecordEventHelper INSTANCE = new AnalyticsRecordEventHelper();

    /**
     * Filled by AnalyticsRecordEventHelper$app$2, which returns Utils.getApp(); getApp reads it
     * through getValue.
     */
    @NotNull
    private static final e_2 app$delegate = M2_2.b(AnalyticsRecordEventHelper$app$2.INSTANCE);

    @NotNull
    private static final e_2 entryPoint$delegate = M2_2.b(AnalyticsRecordEventHelper$entryPoint$2.INSTANCE);

    private AnalyticsRecordEventHelper() {
    }

    /**
     * Package-private so AnalyticsRecordEventHelper$entryPoint$2 can call it while resolving the
     * entry point.
     */
    final Application getApp() {
        return (Application) app$delegate.getValue();
    }

    private final ConnectivityComponent.ConnEntryPoint getEntryPoint() {
        return (ConnectivityComponent.ConnEntryPoint) entryPoint$delegate.getValue();
    }

    /**
     * Goes through getEntryPoint on every call, so the DeviceManager is whatever the
     * ConnEntryPoint from entryPoint$delegate returns.
     */
    @NotNull
    public final DeviceManager getDeviceManager() {
        return getEntryPoint().deviceManager();
    }

    public final void logAISummaryEvent(@NotNull String appFunction, @NotNull String recordType, int recordTask, @NotNull String transcribeLang, @NotNull String summaryLang) {
        Intrinsics.checkNotNullParameter(appFunction, "appFunction");
        Intrinsics.checkNotNullParameter(recordType, "recordType");
        Intrinsics.checkNotNullParameter(transcribeLang, "transcribeLang");
        Intrinsics.checkNotNullParameter(summaryLang, "summaryLang");
        Device deviceValue = getDeviceManager().getCurrentDevice().getValue();
        Device.Type type = deviceValue != null ? deviceValue.getType() : null;
        Device deviceValue2 = getDeviceManager().getCurrentDevice().getValue();
        String sn = deviceValue2 != null ? deviceValue2.getSn() : null;
        String value = type != null ? type.getValue() : null;
        // Example: with no current device, type and sn are null, so glassesType and glassesSN are
        // both sent as the text "null", never as a missing value. The same fallback applies when
        // g_2.y accepts the text.
        if (value == null || g_2.y(value)) {
            value = "null";
        }
        if (sn == null || g_2.y(sn)) {
            sn = "null";
        }
        l_2 gson = new l_2();
        LanguageToAnalyticsLanguage languageToAnalyticsLanguage = LanguageToAnalyticsLanguage.INSTANCE;
        // Both language arguments go through toAnalyticsLanguage before entering SummaryDetailInfo
        // with recordType and recordTask; recordTask reaches the event only inside this detail
        // object.
        String json = gson.h(new SummaryDetailInfo(recordType, recordTask, languageToAnalyticsLanguage.toAnalyticsLanguage(transcribeLang), languageToAnalyticsLanguage.toAnalyticsLanguage(summaryLang)));
        // Throws NullPointerException if l_2.h returned null, before any event is sent.
        Intrinsics.checkNotNull(json);
        // detail_information gets the n.j result, while the log line below appends the unchanged
        // json.
        String detailInformation = n.j(json, "\"", "");
        // Seven pairs; the type pair repeats the event id that is also the first AnalyticsEvent
        // argument.
        j_2[] pairs = new j_2[7];
        pairs[0] = new j_2("accountId", ((W0_2) PairingManager.deviceNameReadOnly.a).getValue());
        pairs[1] = new j_2("glassesType", value);
        pairs[2] = new j_2("glassesSN", sn);
        pairs[3] = new j_2("appFunction", appFunction);
        pairs[4] = new j_2("recording_type", recordType);
        pairs[5] = new j_2("detail_information", detailInformation);
        pairs[6] = new j_2("type", InstructionCode.TYPE_RECORD_AI_SUMMARY);
        // Only the id and the pairs passed through B_2.f differ among the three methods'
        // AnalyticsEvent calls; the other arguments are identical.
        AnalyticsReporter.trackEvent(new AnalyticsEvent(InstructionCode.TYPE_RECORD_AI_SUMMARY, null, B_2.f(pairs), 0L, true, 10, null));
        // The log line repeats the event fields and reads accountId a second time. recordType and
        // detailInformation are followed by full-width colons rather than ASCII ones, which
        // matters to anything that splits this text.
        StringBuilder builder = new StringBuilder("Account id: ");
        builder.append(((W0_2) PairingManager.deviceNameReadOnly.a).getValue());
        builder.append(" glassesType: ");
        builder.append(value);
        builder.append(" glassesSN: ");
        builder.append(sn);
        builder.append(" appFunction: ");
        builder.append(appFunction);
        builder.append(" recordType：");
        builder.append(recordType);
        builder.append(" detailInformation：");
        builder.append(json);
        builder.append(" typeId:");
        builder.append(InstructionCode.TYPE_RECORD_AI_SUMMARY);
        d_2.a.a(builder.toString());
    }

    /**
     * Sends six pairs and no detail_information, so no recordTask or language values are reported
     * for clicks.
     */
    public final void logClickEvent(@NotNull String appFunction, @NotNull String recordType) {
        Intrinsics.checkNotNullParameter(appFunction, "appFunction");
        Intrinsics.checkNotNullParameter(recordType, "recordType");
        Device deviceValue = getDeviceManager().getCurrentDevice().getValue();
        Device.Type type = deviceValue != null ? deviceValue.getType() : null;
        Device deviceValue2 = getDeviceManager().getCurrentDevice().getValue();
        String sn = deviceValue2 != null ? deviceValue2.getSn() : null;
        String value = type != null ? type.getValue() : null;
        if (value == null || g_2.y(value)) {
            value = "null";
        }
        if (sn == null || g_2.y(sn)) {
            sn = "null";
        }
        // Pair order matches the other two methods up to recording_type, then goes straight to
        // type.
        j_2[] pairs = {new j_2("accountId", ((W0_2) PairingManager.deviceNameReadOnly.a).getValue()), new j_2("glassesType", value), new j_2("glassesSN", sn), new j_2("appFunction", appFunction), new j_2("recording_type", recordType), new j_2("type", InstructionCode.TYPE_RECORD_CLICK)};
        AnalyticsReporter.trackEvent(new AnalyticsEvent(InstructionCode.TYPE_RECORD_CLICK, null, B_2.f(pairs), 0L, true, 10, null));
        StringBuilder builder = new StringBuilder("Account id: ");
        builder.append(((W0_2) PairingManager.deviceNameReadOnly.a).getValue());
        builder.append(" glassesType: ");
        builder.append(value);
        builder.append(" glassesSN: ");
        builder.append(sn);
        builder.append(" appFunction: ");
        builder.append(appFunction);
        builder.append(" recordType：");
        builder.append(recordType);
        builder.append(" typeId:");
        builder.append(InstructionCode.TYPE_RECORD_CLICK);
        d_2.a.a(builder.toString());
    }

    /**
     * Follows the same steps as logAISummaryEvent, but the detail object is ConvertTextDetailInfo
     * and the second language is translateLang; the event id is TYPE_RECORD_CONVERT_TEXT.
     */
    public final void logConvertTxtEvent(@NotNull String appFunction, @NotNull String recordType, int recordTask, @NotNull String transcribeLang, @NotNull String translateLang) {
        Intrinsics.checkNotNullParameter(appFunction, "appFunction");
        Intrinsics.checkNotNullParameter(recordType, "recordType");
        Intrinsics.checkNotNullParameter(transcribeLang, "transcribeLang");
        Intrinsics.checkNotNullParameter(translateLang, "translateLang");
        Device deviceValue = getDeviceManager().getCurrentDevice().getValue();
        Device.Type type = deviceValue != null ? deviceValue.getType() : null;
        Device deviceValue2 = getDeviceManager().getCurrentDevice().getValue();
        String sn = deviceValue2 != null ? deviceValue2.getSn() : null;
        String value = type != null ? type.getValue() : null;
        if (value == null || g_2.y(value)) {
            value = "null";
        }
        if (sn == null || g_2.y(sn)) {
            sn = "null";
        }
        l_2 gson = new l_2();
        LanguageToAnalyticsLanguage languageToAnalyticsLanguage = LanguageToAnalyticsLanguage.INSTANCE;
        // transcribeLang and translateLang are each mapped through toAnalyticsLanguage, while
        // recordType and recordTask go in unchanged.
        String json = gson.h(new ConvertTextDetailInfo(recordType, recordTask, languageToAnalyticsLanguage.toAnalyticsLanguage(transcribeLang), languageToAnalyticsLanguage.toAnalyticsLanguage(translateLang)));
        Intrinsics.checkNotNull(json);
        String detailInformation = n.j(json, "\"", "");
        j_2[] pairs = new j_2[7];
        pairs[0] = new j_2("accountId", ((W0_2) PairingManager.deviceNameReadOnly.a).getValue());
        pairs[1] = new j_2("glassesType", value);
        pairs[2] = new j_2("glassesSN", sn);
        pairs[3] = new j_2("appFunction", appFunction);
        pairs[4] = new j_2("recording_type", recordType);
        pairs[5] = new j_2("detail_information", detailInformation);
        pairs[6] = new j_2("type", InstructionCode.TYPE_RECORD_CONVERT_TEXT);
        AnalyticsReporter.trackEvent(new AnalyticsEvent(InstructionCode.TYPE_RECORD_CONVERT_TEXT, null, B_2.f(pairs), 0L, true, 10, null));
        StringBuilder builder = new StringBuilder("Account id: ");
        builder.append(((W0_2) PairingManager.deviceNameReadOnly.a).getValue());
        builder.append(" glassesType: ");
        builder.append(value);
        builder.append(" glassesSN: ");
        builder.append(sn);
        builder.append(" appFunction: ");
        builder.append(appFunction);
        builder.append(" recordType：");
        builder.append(recordType);
        builder.append(" detailInformation：");
        builder.append(json);
        builder.append(" typeId:");
        builder.append(InstructionCode.TYPE_RECORD_CONVERT_TEXT);
        d_2.a.a(builder.toString());
    }
}
