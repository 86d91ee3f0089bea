/*
 * Counts started activities to tell when the app as a whole becomes visible or hidden.
 * onActivityStarted raises activityStartCount and acts only on the step from 0 to 1. If
 * analyticsTrace is still running, it hands the pending exit job to b(null); otherwise it starts
 * the trace and sends the app-enter event through AnalyticsReporter.trackEvent. onActivityStopped
 * lowers the count, and at zero with the trace running it replaces job with a new AppExitLogger
 * launched through A_2.w. The remaining lifecycle callbacks do nothing.
 */
package analytics3;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.dialog4.MatchedGlassStore;
import app.policy.PolicyLinkHelper;

import com.taltenex.analytics.AnalyticsEvent;
import com.taltenex.analytics.AnalyticsTrace;

import java.util.Map;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ye.A_2;
import ye.D_2;
import ye.h0_2;

import zf.d_2;

/**
 * Application 前后台统计逻辑类

 * activity之间切换时先onStart下一个，才执行onStop上一个
 * 从A启动B并finish A时，
 * 顺序为A.onPause()->B.onCreate()->B.onStart()->B.onResume()->A.onStop()->A.onDestroy()
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Handle from the last A_2.w launch. It is null until the count first drops to zero, and the
     * field is never reset after b(null).
     */
    public D_2               job;

    /**
     * 用于管理app的统计
     */
    public final AnalyticsTrace analyticsTrace;

    /**
     * activityStartCount：activity在用户可见时的计数器，如果onStart调用+1，onStop调用-1，当activityStartCount=0时，即app不可见，认为应用退到后台或者休眠
     */
    public int activityStartCount = 0;

    public ActivityLifecycleTracker(){
        analyticsTrace = new AnalyticsTrace();
    }


    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        d_2.a.a("onActivityStarted --> " + Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName());
        d_2.a.a("startActivityCount="+activityStartCount);
        // The count is raised after logging, so the logged count is the value before this start.
        activityStartCount++;

        // Only the first visible activity counts. When A starts B, B.onStart raises the count to 2
        // before A.onStop brings it back to 1, so switching screens never enters this branch.
        if(activityStartCount == 1) {
            if(analyticsTrace.isRunning()) {
                h0_2 currentJob = job;
                if (currentJob != null) {
                    currentJob.b(null);
                }
            } else{
                analyticsTrace.start();
                AnalyticsReporter reporter = AnalyticsReporter.INSTANCE;
                d_2.a.a("logAppEnter");

                Map<String, Object> map = MapsKt.mapOf(
                        new Pair("sendTime", Long.valueOf(System.currentTimeMillis())),
                        new Pair("type", "3086B984FB"),
                        new Pair("glassesType", MatchedGlassStore.getGlassType(PolicyLinkHelper.getCommonPrefs())),
                        new Pair("glassesSN", MatchedGlassStore.getSerialNumber(PolicyLinkHelper.getCommonPrefs()))

                );
                // This type maps to false in eventTypeSwitches, so trackEvent skips the
                // authorization check and sends the event even before the user authorizes.
                boolean enabled = AnalyticsReporter.isTypeEnabled("3086B984FB");
                AnalyticsReporter.trackEvent(new AnalyticsEvent("3086B984FB", null, map, 0, enabled, 10, null));
            }
        }
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        d_2.a.a("onActivityStopped --> " + Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName());
        // The count is clamped at zero, so a stop without a counted start cannot push it to -1.
        // Without the clamp, the next start would land on 0 instead of 1 and skip the enter logic.
        activityStartCount--;
        if(activityStartCount<=0){
            activityStartCount = 0;

            if (analyticsTrace.isRunning()) {
                h0_2 currentJob = job;
                if (currentJob != null) {
                    currentJob.b(null);
                }

                // The old handle goes through b(null) first, and only then is the new launch
                // stored. The field therefore never holds two handles, and a start while the trace
                // runs reaches this one.
                job = A_2.w(A_2.c(), null, null, new AppExitLogger(this, null), 3);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle out) {
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
    }

}
