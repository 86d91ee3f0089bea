package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import cn.taltenex.mercury.MyApplication;

/**
 * The app's own settings in the "ota_preference" store: the app-update state that drives the Me
 * badge, "keep_alive", "ai_has_show", the AI-plan switch and the stored app version.
 */
public final class AppPreferences {

    /**
     * Opened when the class is first used, which is after the application has started.
     */
    public static final SharedPreferences prefs =
            MyApplication.Companion.getInstance().getSharedPreferences("ota_preference", Context.MODE_PRIVATE);

    /** The same store under the other names its callers use. */
    public static final SharedPreferences preferences = prefs;
    public static final SharedPreferences sharedPreferences = prefs;
    public static final SharedPreferences sharedPrefs = prefs;

    private AppPreferences() {
    }

    /**
     * Brings settings stored by an older app version up to date. Versions before 1044 stored
     * nothing that this version reads differently, so there is nothing to move.
     */
    public static void migrate(int fromVersion) {
    }

    public static void setAiPlanSwitch(boolean enabled) {
        prefs.edit().putBoolean("ai_plan_switch", enabled).apply();
    }

    /**
     * The stored app-update state ("ota_upgrade_status"); above 0 while an update waits. -1 when
     * none was stored.
     */
    public static int getPendingUpgradeCount() {
        return prefs.getInt("ota_upgrade_status", -1);
    }

    /** The app-update state ("ota_upgrade_status") under the other names its callers read it by. */
    public static int getUpgradeStatus() {
        return getPendingUpgradeCount();
    }

    public static int getUpgradeState() {
        return getPendingUpgradeCount();
    }

    public static int updateState() {
        return getPendingUpgradeCount();
    }

    public static int pendingCount() {
        return getPendingUpgradeCount();
    }

    /** Stores the app-update state: 0 none, 1 downloading, 2 an update waits, -1 unknown. */
    public static void setUpgradeState(int state) {
        prefs.edit().putInt("ota_upgrade_status", state).apply();
    }

    public static void setStatus(int state) {
        setUpgradeState(state);
    }

    public static void setAiPlanEnabled(boolean enabled) {
        setAiPlanSwitch(enabled);
    }

    /** Where the downloaded app update is kept ("ota_download_apk_path"); empty when none was stored. */
    public static String getOTADownloadApkPath() {
        return prefs.getString("ota_download_apk_path", "");
    }
}
