package app.misc2;

import android.content.SharedPreferences;

/**
 * The "app_settings" preferences, set by MyApplication.onCreate.
 */
public final class MiscPrefs {
    public static SharedPreferences prefs;

    private MiscPrefs() {
    }
}
