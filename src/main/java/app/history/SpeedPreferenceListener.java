/*
 * Reacts to changes of the "speed" preference by reading its current raw value from the
 * preferences given at construction and passing it to the callback's d.k; changes to other keys do
 * nothing.
 */
package app.history;

import Ae.B_2;
import Ae.C_2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences prefs;
    public final C_2 callback;

    public SpeedPreferenceListener(SharedPreferences sharedPreferences, C_2 c_2) {
        this.prefs = sharedPreferences;
        this.callback = c_2;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (Intrinsics.areEqual(key, "speed")) {
            // getAll reads the value without knowing its stored type, so any kind is passed on; a
            // removed key gives null.
            Object speedValue = prefs.getAll().get("speed");
            Object result = ((B_2) callback).d.k(speedValue);
            if (!(result instanceof Ae.s_2)) {
                return;
            }
        }
    }
}
