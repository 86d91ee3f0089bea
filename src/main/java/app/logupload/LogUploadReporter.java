/*
 * Sends log upload results to analytics. The two static fields resolve storage and the analytics
 * sink from the application component when the class is first used. reportEvent first records a
 * device type in storage when no paired type is found. It then builds the device, phone and
 * version parameters, wraps them with the result message in a LogUploadEvent, and tracks that
 * event.
 */
package app.logupload;

import android.app.Application;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.PairEventKt;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtilsKt;

import app.misc.AppComponentProvider;
import app.misc.LocalizedStrings;

import component.AppComponent;

import app.di.AppComponentImpl;

import java.util.LinkedHashMap;

import timber.log.Timber;

import app.analytics.AppAnalytics;

import analytics.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

import app.storage.Storage;

import storageimpl.StorageAccessor;

public abstract class LogUploadReporter {
    public static final Storage tracker = ((AppComponentImpl) (AppComponent) AppComponentProvider.resolveComponent(Utils.getApp())).storage();
    public static final AppAnalytics eventSink = ((AppComponentImpl) (AppComponent) AppComponentProvider.resolveComponent(Utils.getApp())).getAppAnalytics();

    /**
     * Runs on the caller's thread; a null code throws before anything is logged.
     */
    public static final void reportEvent(LogUploadCode resultCode) {
        Intrinsics.checkNotNullParameter(resultCode, "event");
        Timber.tag("LogUploadUtils");
        Timber.d("report:" + resultCode);
        // When this gives null, the current device's type is written under "device_type", or that
        // key is removed when no device or type is known.
        if (PairEventKt.getPairDeviceType(tracker) == null) {
            Application context = Utils.getApp();
            Intrinsics.checkNotNullExpressionValue(context, "getApp(...)");
            Device device = LocalizedStrings.get(ConnectivityComponent.ConnEntryPoint.class,
                    context).deviceManager().getCurrentDevice().getValue();
            String value = null;
            if (device != null) {
                Device.Type type = device.getType();
                if (type != null) {
                    value = type.getValue();
                }
            }
            if (value == null) {
                ((StorageAccessor) tracker).remove("device_type");
            } else {
                ((StorageAccessor) tracker).put(value, "device_type");
            }
        }
        String str = resultCode.getErrorMsg();

        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String popPairDeviceType = GalleryTrackUtilsKt.popPairDeviceType(tracker);
        // A missing device type is reported as "UnKnown".
        linkedHashMap.put("device_type", popPairDeviceType == null ? "UnKnown" : popPairDeviceType);
        // Maker and model are joined with a space.
        linkedHashMap.put("mobile_type", Build.MANUFACTURER + " " + Build.MODEL);
        linkedHashMap.put("version_code", GalleryTrackUtilsKt.getVersionName(tracker));
        LogUploadEvent event = new LogUploadEvent(resultCode, str, linkedHashMap);
        Timber.tag("LogUploadUtils");
        Timber.i("reportLastEvent:" + event + ", " + event.resultCode);

        ((AnalyticsTracker) eventSink).track(event);
    }

}
