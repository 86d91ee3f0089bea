/*
 * Holds the app's "pia_preference" store, created on first use through PiaPreferencesProvider,
 * plus setters that write single flags and the device ID into it. Each setter uses apply, so the
 * value lands in memory at once and reaches disk in the background, with no success result
 * returned.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class PrefsStore {

    /**
     * Built on the first getPrefs call, not when the class loads.
     */
    public static final Lazy prefs = LazyKt.lazy(PiaPreferencesProvider.INSTANCE);

    public static SharedPreferences getPrefs() {
        return (SharedPreferences) prefs.getValue();
    }

    public static void setIsMars(boolean isMars) {
        getPrefs().edit().putBoolean("is_mars", isMars).apply();
    }

    public static void setKugouDeviceId(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        getPrefs().edit().putString("kugou_device_id", deviceId).apply();
    }

    public static void setKugouTokenExpired(boolean expired) {
        getPrefs().edit().putBoolean("kugou_token_expired", expired).apply();
    }

    public static void setKugouStatus(boolean status) {
        getPrefs().edit().putBoolean("kugou_status", status).apply();
    }
}
