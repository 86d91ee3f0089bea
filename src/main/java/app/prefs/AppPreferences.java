package app.prefs;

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
            MyApplication.Companion.getInstance().getSharedPreferences("ota_preference", 0);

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
}
