/*
 * Static entry point for building and sending analytics events through one AnalyticsManager. init
 * must run first, after analyticsEnabled is set: it encrypts the Android ID into a device id,
 * creates analyticsManager and registers an ActivityLifecycleTracker. Each log method builds a map
 * with pageName, sendTime and a type code and passes an AnalyticsEvent to trackEvent. trackEvent
 * requires user authorization only for types mapped to true, then adds accountId before logging.
 */
package analytics3;

import Be.D0_2;
import Be.W0_2;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import android.provider.Settings;

import app.connectivity3.PairingManager;
import app.misc.ComposeCryptoUtils;

import com.taltenex.analytics.AnalyticsEvent;
import com.taltenex.analytics.AnalyticsManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.misc2.e4_2;

import com.blankj.utilcode.util.Utils;

import ye.A_2;
import ye.H_2;

import zf.d_2;

/**
 * 记录并上报埋点数据
 */
public final class AnalyticsReporter {

    @NotNull
    public static final AnalyticsReporter INSTANCE = new AnalyticsReporter();

    /**
     * 数据上报接口
     */
    public static AnalyticsManager analyticsManager;


    /**
     * 分析开关，调用 init() 前必须设置
     */
    public static volatile Boolean analyticsEnabled;

    /**
     * activityCount is built around this same object, so readers of activityCount see what
     * onUserAuthorized and ActivityCountLogger write here.
     */
    public static final W0_2 _activityCount = Be.H_2.c(null);
    public static final D0_2 activityCount = new D0_2(_activityCount);

    /**
     * 各事件类型是否需要用户授权
     */
    public static final Object eventTypeSwitches = MapsKt.mapOf(
            new Pair("3086B984FB", Boolean.FALSE),
            new Pair("3D6189ED46", Boolean.TRUE),
            new Pair("3A874D9709", Boolean.TRUE),
            new Pair("3EF602A6B2", Boolean.TRUE),
            new Pair("30AFCA5338", Boolean.TRUE)
    );

    /**
     * Guards the one-time analytics set-up in MyApplication.onCreate.
     */
    public static final Object lock = new Object();

    public static final De.c_2 scope = A_2.a(
            e4_2.d(A_2.d(), H_2.a)
    );

    private AnalyticsReporter(){
    }

    /**
     * 记录并上报埋点数据
     * @param event
     */
    public static boolean trackEvent(@NotNull AnalyticsEvent event) {
        // Types mapped to true need authorization. Types mapped to false, and types missing from
        // the map, go straight to logging.
        if (isTypeEnabled(event.getType())){
            // analyticsManager must already exist, because this call and logEvent both dereference
            // it; before init this throws NullPointerException.
            if(!analyticsManager.isUserAuthorized()){
                d_2.a.m("Need user to authorize to collect C-type-event");
                // Returns false without logging. logBottomClick and logPageExit ignore the result,
                // so their events are dropped without any signal to the caller.
                return false;
            }
        }

        // Extras are copied into a new HashMap, so adding accountId never writes into the caller's
        // map, which is often a read-only mapOf result.
        HashMap map = new HashMap<>();
        map.putAll(event.getExtras());
        PairingManager pairingManager = PairingManager.INSTANCE;
        // If the extras already contain an accountId, it is overwritten.
        map.put("accountId", PairingManager.deviceName);

        // The event is rebuilt with the five-argument constructor from the original's type,
        // package name, timestamp and sensitive flag, plus the enlarged map.
        AnalyticsEvent newEvent = new AnalyticsEvent(event.getType(), event.getPackageName(), map, event.getTimestamp(), event.getSensitive());

        analyticsManager.logEvent(newEvent);
        return true;
    }

    public static void logBottomClick(@NotNull String pageName, @NotNull String bottomName ) {
        Map<String, Object> map = MapsKt.mapOf(
                new Pair("pageName", pageName),
                new Pair("bottName", bottomName),
                new Pair("sendTime", Long.valueOf(System.currentTimeMillis())),
                new Pair("type", "30AFCA5338")

        );

        // The same flag that gates authorization is passed as the event's fifth argument; for this
        // type it is true.
        boolean isEnabled = isTypeEnabled("30AFCA5338");
        trackEvent(new AnalyticsEvent("30AFCA5338", null, map, 0L, isEnabled, 10, null));
    }

    public static boolean logPageEnter(@NotNull String page ) {
        d_2.a.a("logPageEnter --> pageName=" + page);
        Map<String, Object> map = MapsKt.mapOf(
                new Pair("pageName", page),
                new Pair("sendTime", Long.valueOf(System.currentTimeMillis())),
                new Pair("type", "3A874D9709")
        );
        boolean isEnabled = isTypeEnabled("3A874D9709");
        return trackEvent(new AnalyticsEvent("3A874D9709", null, map, 0L, isEnabled, 10, null));
    }


    public static void logPageExit(long stayInTime, @NotNull String page ) {
        d_2.a.a("logPageExit --> pageName=" + page + ", duration=" + stayInTime);
        Map<String, Object> map = MapsKt.mapOf(
                new Pair("pageName", page),
                new Pair("duration", Long.valueOf(stayInTime)),
                new Pair("sendTime", Long.valueOf(System.currentTimeMillis())),
                new Pair("type", "3EF602A6B2")
        );
        boolean isEnabled = isTypeEnabled("3EF602A6B2");
        trackEvent(new AnalyticsEvent("3EF602A6B2", null, map, 0L, isEnabled, 10, null));
    }
    public static boolean isUnauthorized(  ) {
        // Only exactly 0 counts as unauthorized. By the scheme in onUserAuthorized, -1 (not asked)
        // returns false here.
        boolean isUnauthorized = analyticsManager.getUserAuthorized() == 0;
        return isUnauthorized;
    }

    public static boolean isTypeEnabled(@NotNull String type ) {
        // A missing key gives false, so any type not listed is treated as needing no
        // authorization.
        Boolean enabled = (Boolean) ((Map) eventTypeSwitches).get(type);
        return (enabled != null ? enabled.booleanValue() : false);
    }

    /**
     * Analytics collects only once the user has authorized it.
     */
    public static boolean isEnabled() {
        // Checks analyticsManager for null first, so this returns false before init instead of
        // throwing.
        return analyticsManager != null && analyticsManager.isUserAuthorized();
    }

    /**
     * Stops collecting until the user authorizes analytics.
     */
    public static void disable() {
        // Throws NullPointerException if init has not run.
        analyticsManager.disable();
    }

    /**
     * Publishes the user's authorization state (1 authorized, 0 refused, -1 not asked) to
     * activityCount, which pushes it to the glasses.
     */
    public static void onUserAuthorized(int authorized) {
        _activityCount.j(null, Integer.valueOf(authorized));
    }

    public static void init(){
        Boolean enabled = analyticsEnabled;
        // Fails at once with NullPointerException if analyticsEnabled was never set.
        Objects.requireNonNull(enabled);
        boolean enableAnalytics = enabled.booleanValue();
        String androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), "android_id");
        String deviceId = ComposeCryptoUtils.encryptAes(androidId);
        // A null result from encryption becomes an empty device id, so the AnalyticsManager
        // constructor never receives null.
        if(deviceId==null) deviceId="";
        analyticsManager  =  new AnalyticsManager(enableAnalytics, false, false, deviceId);
        // Each call registers one more tracker, and each tracker keeps its own count and trace.
        Utils.getApp().registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

    }
}
