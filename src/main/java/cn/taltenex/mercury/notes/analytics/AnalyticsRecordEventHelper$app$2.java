package cn.taltenex.mercury.notes.analytics;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import me.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the application for the helper's app delegate by reading Utils.getApp() each time it is
 * invoked.
 */
final class AnalyticsRecordEventHelper$app$2 extends Lambda implements a_2 {
    public static final AnalyticsRecordEventHelper$app$2 INSTANCE = new AnalyticsRecordEventHelper$app$2();

    public AnalyticsRecordEventHelper$app$2() {
        super(0);
    }

    @Override
    public final Application invoke() {
        return Utils.getApp();
    }
}
