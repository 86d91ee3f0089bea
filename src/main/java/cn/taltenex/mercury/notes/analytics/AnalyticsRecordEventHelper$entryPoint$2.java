/*
 * Looks up the ConnectivityComponent.ConnEntryPoint for the application returned by
 * AnalyticsRecordEventHelper.getApp. It passes the class and the application to X3_2.a and casts
 * the result. AnalyticsRecordEventHelper wraps this function in entryPoint$delegate.
 */
package cn.taltenex.mercury.notes.analytics;

import android.app.Application;

import cn.taltenex.mercury.connectivity.ConnectivityComponent;

import me.a_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.misc.X3_2;

import org.jetbrains.annotations.NotNull;

final class AnalyticsRecordEventHelper$entryPoint$2 extends Lambda implements a_2 {
    public static final AnalyticsRecordEventHelper$entryPoint$2 INSTANCE = new AnalyticsRecordEventHelper$entryPoint$2();

    public AnalyticsRecordEventHelper$entryPoint$2() {
        super(0);
    }

    @Override
    @NotNull
    public final ConnectivityComponent.ConnEntryPoint invoke() {
        Application application = AnalyticsRecordEventHelper.INSTANCE.getApp();
        // Throws NullPointerException if getApp returned null, before X3_2.a is reached.
        Intrinsics.checkNotNullExpressionValue(application, "access$getApp(...)");
        return (ConnectivityComponent.ConnEntryPoint) X3_2.a(ConnectivityComponent.ConnEntryPoint.class, application);
    }
}
